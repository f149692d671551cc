/*
 * Posted to the UI thread when preparing an image upload throws. It re-enables the screen's button
 * and toasts the exception's message, because views are touched on that thread.
 */
package com.ralririo.bclp.ui.waybill;

import com.ralririo.bclp.utils.ToastUtil;

class UploadErrorRunnable implements Runnable {
    final UploadPicRunnable runner;
    final Exception ex;

    UploadErrorRunnable(UploadPicRunnable runner, Exception ex) {
        this.runner = runner;
        this.ex = ex;
    }

    @Override
    public void run() {
        runner.activity.mBinding.button.setEnabled(true);
        ToastUtil.showToast(runner.activity, ex.getMessage());
    }
}
