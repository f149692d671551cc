/*
 * Response bean that extends Result with two string fields, data and resultId. The callbacks in
 * this package read only the code and message inherited from Result.
 */
package com.ralririo.bclp.ui.pswandphone.bean;

import com.ralririo.bclp.responseresult.Result;

public class StringDataResult extends Result {

    private String data;
    private String resultId;

    public String getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
