package com.ralririo.bclp.responseresult;

/**
 * Fields shared by every reply: code 100 = ok, 101 = message for the user, 102 = log in again.
 */
public class Result {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
