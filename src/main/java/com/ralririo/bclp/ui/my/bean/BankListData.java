/*
 * Holds one page of bank entries: the list plus a total count and a total page count, each with a
 * plain getter and setter.
 */
package com.ralririo.bclp.ui.my.bean;

import java.util.List;

public class BankListData {

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<BankListBankBean> data;
    private int total;
    private int totalPages;

    public List<BankListBankBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(List<BankListBankBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
