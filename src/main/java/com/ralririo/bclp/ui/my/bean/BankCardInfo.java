/*
 * Holds one bank card's opening bank, card number and holder name as public fields.
 */
package com.ralririo.bclp.ui.my.bean;

public class BankCardInfo {

    public String openingBank;

    public String bankCardNum;//银行卡号

    public String cardHolderName;//开户人
}
