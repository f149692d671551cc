/*
 * Wraps a bank list reply by adding a page of bank entries and a resultId string to the fields
 * inherited from Result.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;

public class BankListRep extends Result {
    private BankListData data;
    private String resultId;

    public BankListData getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(BankListData data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
