package com.ralririo.bclp.ui.bidding.adapter;

import com.ralririo.bclp.event.EventBusUtil;

/**
 * Posts an event on a later turn of the main loop. Rows post through it while they are bound: the
 * lists that receive their events change the adapter, which RecyclerView refuses during a layout.
 */
public class PostEventRunnable implements Runnable {
    private final Object event;

    public PostEventRunnable(Object event) {
        this.event = event;
    }

    @Override
    public void run() {
        EventBusUtil.postEvent(event);
    }
}
