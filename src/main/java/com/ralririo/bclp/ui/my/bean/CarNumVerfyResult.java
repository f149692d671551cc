/*
 * Result subclass with a string data payload and a result id, the same fields as
 * CarLicenseNumVerfyResult, moved through plain getters and setters.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;

public class CarNumVerfyResult extends Result {
    private String data;
    private String resultId;

    public String getData() {
        return this.data;
    }

    public String getResultId() {
        return this.resultId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
