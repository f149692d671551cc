/*
 * Wraps one bidding list entry, named JingJiaInfo, in a private field with a getter and setter.
 * The only constructor sets it and accepts null, so receivers should check before reading.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;

/**
 * 进价跟车后刷新竞价列表当前对象状态
 */

public class JingJiaRefushEvent {
    public JingJiaRefushEvent(JingJiaResult.JingJiaList.JingJiaInfo info) {
        this.info = info;
    }

    public JingJiaResult.JingJiaList.JingJiaInfo getInfo() {
        return info;
    }

    public void setInfo(JingJiaResult.JingJiaList.JingJiaInfo info) {
        this.info = info;
    }

    private JingJiaResult.JingJiaList.JingJiaInfo info;

}
