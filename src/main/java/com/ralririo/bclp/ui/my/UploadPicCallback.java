/*
 * Handles the reply to a photo upload started by PicUploadTask. With code 100 and non-null data,
 * photoMode picks the slot: the returned value goes into drivingPhoto1 or drivingPhoto2 and the
 * local file is shown in the matching image view. Other codes show the server message, and a
 * failure prints the stack trace and shows a network error.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class UploadPicCallback extends ResultCallback<UploadPicResult> {
    final PicUploadTask task;

    UploadPicCallback(PicUploadTask picUploadTask, Context context, f request) {
        super(context, request);
        this.task = picUploadTask;
    }

    @Override
    public void onSuccess(UploadPicResult response, int id) {
        // This toast comes before the code check, so a refused upload shows it followed by the
        // server message.
        ToastUtil.showToast(task.activity.activityContext, "上传成功");
        Log.e(task.activity.TAG, "onSuccess: " + String.valueOf(response.getData()));
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // photoMode is set by the mode click listeners: 0 fills the front photo, any
                // other value the back.
                if (task.activity.photoMode == 0) {
                    task.activity.drivingPhoto1 = response.getData();
                    ImageUtil.loadImageAuto(task.activity.activityContext, task.filePath, this.task.activity.binding.imageLeft);
                } else {
                    ImageUtil.loadImageAuto(task.activity.activityContext, task.filePath, this.task.activity.binding.imageRight);
                    task.activity.drivingPhoto2 = response.getData();
                }
            }
        } else {
            ToastUtil.showToast(task.activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(task.activity.activityContext, "网络连接错误，请稍后再试");
    }
}
