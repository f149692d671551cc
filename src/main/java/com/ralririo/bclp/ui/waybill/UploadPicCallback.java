/*
 * Handles the reply for one compressed receipt image sent by UploadPicRunnable. On code 100 it
 * counts the upload, keeps any returned URL and, once every selected path is counted, calls
 * receiptUpdate. On another code or a network failure it shows a message, cancels the dialog and
 * re-enables the button. Every path deletes the compressed file and wakes the thread waiting on
 * the activity.
 */
package com.ralririo.bclp.ui.waybill;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.File;

import okhttp3.Call;

class UploadPicCallback extends ResultCallback<UploadPicResult> {
    final UploadPicRunnable runner;
    final File file;

    UploadPicCallback(UploadPicRunnable runner, Context context, b.d.a.a.b.f request, File file) {
        super(context, request);
        this.runner = runner;
        this.file = file;
    }

    @Override
    public void onSuccess(UploadPicResult result, int id) {
        if (result.getCode() == 100) {
            runner.activity.uploadCount++;
            if (result.getData() != null) {
                runner.activity.picUrlList.add(result.getData());
            }
            // The compressed file is deleted after any code-100 reply, with or without a URL.
            file.delete();
            // With three selected paths, the third successful reply makes uploadCount 3 and
            // triggers receiptUpdate. A failed reply leaves the count unchanged.
            if (runner.activity.uploadCount == runner.activity.mSelectPath.size()) {
                runner.activity.receiptUpdate(runner.filePath);
            }
        } else {
            ToastUtil.showToast(runner.activity.activityContext, result.getMsg());
            runner.activity.dialog.cancel();
            file.delete();
            runner.activity.mBinding.button.setEnabled(true);
        }

        // wake the upload thread waiting on the activity
        synchronized (runner.activity) {
            runner.activity.notifyAll();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(runner.activity.activityContext, "网络连接错误，请稍后再试");
        runner.activity.dialog.cancel();
        file.delete();
        runner.activity.mBinding.button.setEnabled(true);
        // notifyAll must run while holding the activity's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (runner.activity) {
            runner.activity.notifyAll();
        }
    }
}
