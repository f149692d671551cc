/*
 * Handles the server's reply to one PicUploadTask upload. A current-round reply with code 100
 * counts the picture and keeps its URL, and the last such reply calls receiptUpdate. Any other
 * code, or a failure, shows an error, closes the dialog and re-enables save. Each path deletes the
 * uploaded file and wakes the waiting tasks.
 */
package com.ralririo.bclp.ui.weex;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.File;

import okhttp3.Call;

class UploadPicCallback extends ResultCallback<UploadPicResult> {
    final PicUploadTask task;
    final File file;

    UploadPicCallback(PicUploadTask task, Context context, f parser, File file) {
        super(context, parser);
        this.task = task;
        this.file = file;
    }

    @Override
    public void onSuccess(UploadPicResult returnBean, int id) {
        if (task.round != task.activity.uploadRound) {
            // A reply of an earlier round only releases its task.
            file.delete();
        } else if (returnBean.getCode() == 100) {
            // uploadCount already includes remote URLs counted in uploadPic. For example, one URL
            // plus two local pictures reaches 3, the list size, on the second success.
            task.activity.uploadCount++;
            // A success without data still counts, so picUrlList can end up with fewer URLs than
            // pictures.
            if (returnBean.getData() != null) {
                task.activity.picUrlList.add(returnBean.getData());
            }
            file.delete();
            if (task.activity.uploadCount == task.activity.mSelectPath.size()) {
                task.activity.receiptUpdate();
            }
        } else {
            ToastUtil.showToast(task.activity.activityContext, returnBean.getMsg());
            task.activity.dialog.cancel();
            file.delete();
            task.activity.mBinding.button.setEnabled(true);
        }
        // notifyAll needs the monitor held; it wakes every waiting task, and each one then returns
        // from run.
        synchronized (task.activity) {
            task.activity.notifyAll();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        // A failure of an earlier round leaves the current one's dialog and button alone.
        if (task.round == task.activity.uploadRound) {
            ToastUtil.showToast(task.activity.activityContext, "网络连接错误，请稍后再试");
            task.activity.dialog.cancel();
            task.activity.mBinding.button.setEnabled(true);
        }
        file.delete();
        synchronized (task.activity) {
            task.activity.notifyAll();
        }

    }
}
