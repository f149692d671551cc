package com.ralririo.bclp.ui.my.bean;

/**
 * One bank of the bank picker: its id and name.
 */
public class BankListBankBean {
    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
