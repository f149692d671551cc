/*
 * Bundles an integer status, a message, an arbitrary tag object and an Android Context for a
 * failed data request. All four fields have getters and setters, so any part can be changed after
 * construction.
 */
package com.ralririo.bclp.event;

import android.content.Context;

/**
 * 数据请求出错事件
 */

public class ErrorEvent {

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private int status;
    private String msg;
    private Object tag;
    /**
     * Holds a strong reference to the Context for as long as this event object stays reachable.
     */
    private Context context;

    /**
     * Full form, used when message text is available.
     */
    public ErrorEvent(int status, String msg, Object tag, Context context) {
        this.status = status;
        this.msg = msg;
        this.tag = tag;
        this.context = context;
    }

    /**
     * Leaves msg null, so callers of getMsg must handle a missing message.
     */
    public ErrorEvent(int status, Object tag, Context context) {
        this.status = status;
        this.tag = tag;
        this.context = context;
    }
}
