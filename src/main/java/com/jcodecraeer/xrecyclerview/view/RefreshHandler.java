/*
 * Handler bound to the looper it is given, the main looper in XRefreshHeaderView. It invalidates
 * the view on message 0x1011, which RefreshTickTask sends after each angle step, so redraws run on
 * that looper's thread.
 */
package com.jcodecraeer.xrecyclerview.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RefreshHandler extends Handler {

    final XRefreshHeaderView view;

    RefreshHandler(XRefreshHeaderView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x1011: // redraw tick
                view.invalidate();
                break;

        }
        // Codes other than 0x1011 are passed on to Handler's default handling.
        super.handleMessage(msg);
    }
}
