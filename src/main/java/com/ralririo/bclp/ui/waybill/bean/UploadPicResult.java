package com.ralririo.bclp.ui.waybill.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * Reply to a picture upload: data is the stored picture's URL.
 */
public class UploadPicResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
