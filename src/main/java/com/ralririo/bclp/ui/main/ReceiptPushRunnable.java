/*
 * Runnable that wraps a received push message in a ReceiptPushEvent and posts it to the event bus
 * on whatever thread runs it. Bus subscribers then handle the receipt.
 */
package com.ralririo.bclp.ui.main;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ReceiptPushEvent;
import com.ralririo.bclp.push.bean.PushInfo;

class ReceiptPushRunnable implements Runnable {
    final MainActivity activity;
    final PushInfo pushInfo;

    ReceiptPushRunnable(MainActivity activity, PushInfo pushInfo) {
        this.activity = activity;
        this.pushInfo = pushInfo;
    }
    @Override
    public void run() {
        ReceiptPushEvent receiptPushEvent = new ReceiptPushEvent(pushInfo);
        EventBusUtil.postEvent(receiptPushEvent);
    }
}
