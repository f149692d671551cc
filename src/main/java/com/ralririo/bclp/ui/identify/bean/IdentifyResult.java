package com.ralririo.bclp.ui.identify.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * Reply to an identification (认证) submit: data is the server's message, if any.
 */
public class IdentifyResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
