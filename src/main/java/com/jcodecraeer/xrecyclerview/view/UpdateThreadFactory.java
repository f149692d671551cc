/*
 * Supplies the scheduler thread for XRefreshHeaderView's tick task; each thread gets a fixed name
 * and otherwise default Thread settings.
 */
package com.jcodecraeer.xrecyclerview.view;

import java.util.concurrent.ThreadFactory;

class UpdateThreadFactory implements ThreadFactory {

    final XRefreshHeaderView view;

    UpdateThreadFactory(XRefreshHeaderView view) {
        this.view = view;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "update text every 60 milli second");
    }
}
