package com.ralririo.bclp.ui.bankcard.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * A reply whose data is a single string (an id, a QR code text, a number of minutes...).
 */
public class StringResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
