/*
 * Wraps one push info object in a public field set at construction.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.push.bean.PushInfo;

public class ReceiptPushEvent {
    public ReceiptPushEvent(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public PushInfo pushInfo;
}
