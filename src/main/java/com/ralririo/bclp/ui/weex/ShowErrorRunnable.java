/*
 * Runs on the UI thread after a PicUploadTask fails: re-enables the save button so the user can
 * retry, and toasts the exception's message.
 */
package com.ralririo.bclp.ui.weex;

import com.ralririo.bclp.utils.ToastUtil;

class ShowErrorRunnable implements Runnable {
    final PicUploadTask task;
    final Exception e;

    ShowErrorRunnable(PicUploadTask task, Exception e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        task.activity.mBinding.button.setEnabled(true);
        ToastUtil.showToast(task.activity, e.getMessage());
    }

}
