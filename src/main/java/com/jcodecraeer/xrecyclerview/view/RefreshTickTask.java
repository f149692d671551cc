package com.jcodecraeer.xrecyclerview.view;

class RefreshTickTask implements Runnable {

    final XRefreshHeaderView view;

    RefreshTickTask(XRefreshHeaderView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs on the scheduler thread: one tick posts a degree step to the handler thread, which then asks for a redraw.
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                view.angle++;
                view.handler.sendEmptyMessage(0x1011);
            }
        });
    }
}
