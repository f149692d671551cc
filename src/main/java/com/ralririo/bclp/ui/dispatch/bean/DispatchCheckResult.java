/*
 * Result subclass whose payload is one string in data, null until set.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import com.ralririo.bclp.responseresult.Result;

public class DispatchCheckResult extends Result{

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
