/*
 * Handles the upload reply for the ID-card picture of IdentifyNoneCertificateFragment. Code 100
 * with a path stores the path in idCardPhotoPath and calls submitIdentity, leaving the loading
 * dialog open. Any other outcome shows a toast and cancels the dialog. The compressed temporary
 * file is deleted in each branch.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;

import b.d.a.a.b.f;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.File;

import okhttp3.Call;

class NonePicUploadCallback extends ResultCallback<UploadPicResult> {
    final NonePicUploadRunnable owner;
    final File file;

    NonePicUploadCallback(NonePicUploadRunnable owner, Context context, f parser, File file) {
        super(context,parser);
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onSuccess(UploadPicResult result, int id) {
        if (result.getCode() == 100) { //请求数据成功
            if (result.getData() != null) { //数据获取成功
                // The path is stored first so it is in place when submitIdentity runs.
                owner.fragment.idCardPhotoPath = result.getData();
                file.delete();
                owner.fragment.submitIdentity();
            } else {  //解析错误
                ToastUtil.showToast(owner.fragment.activity,"数据获取失败，请重新试试~");
                file.delete();

                owner.fragment.loadingDialog.cancel();
            }
        } else {
            ToastUtil.showToast(owner.fragment.activity,result.getMsg());
            file.delete();

            owner.fragment.loadingDialog.cancel();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(owner.fragment.activity,"网络连接错误，请稍后再试");
        file.delete();

        owner.fragment.loadingDialog.cancel();
    }
}
