/*
 * Result subclass that carries a single string payload in data and a result id, both moved only
 * through plain getters and setters.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;

public class CarLicenseNumVerfyResult extends Result {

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
