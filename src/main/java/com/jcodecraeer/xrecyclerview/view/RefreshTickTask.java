package com.jcodecraeer.xrecyclerview.view;

class RefreshTickTask implements Runnable {

    final XRefreshHeaderView view;

    RefreshTickTask(XRefreshHeaderView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs on the scheduler thread: one tick adds one degree, then asks for a redraw.
        view.angle++;
        view.handler.sendEmptyMessage(0x1011);
    }
}
