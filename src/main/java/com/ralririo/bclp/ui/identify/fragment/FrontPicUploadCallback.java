/*
 * Handles the upload reply for the fragment's first licenseImages entry. On code 100 with a path,
 * it adds one to finishedUploads, stores the path in busiLicensePath and calls submitCompany.
 * Other replies and network failures show a toast and cancel the loading dialog, and a reply with
 * a code other than 100 also resets the counter. The temporary compressed file is deleted on every
 * branch.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;

import b.d.a.a.b.f;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.File;

import okhttp3.Call;

class FrontPicUploadCallback extends ResultCallback<UploadPicResult> {
    final FrontPicUploadRunnable owner;
    final File file;

    FrontPicUploadCallback(FrontPicUploadRunnable owner, Context context, f parser, File file) {
        super(context,parser);
        this.owner = owner;
        this.file =file;
    }

    @Override
    public void onSuccess(UploadPicResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                // Both picture callbacks add to this counter, so it has risen by two once the
                // front and back uploads have both succeeded.
                owner.fragment.finishedUploads += 1;
                owner.fragment.busiLicensePath = result.getData();
                file.delete();
                owner.fragment.submitCompany();
            } else {
                ToastUtil.showToast(owner.fragment.activity,"数据获取失败，请重新试试~");
                file.delete();

                owner.fragment.loadingDialog.cancel();
            }
        } else {
            owner.fragment.finishedUploads = 0;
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

        owner.fragment.finishedUploads = 0;
        owner.fragment.loadingDialog.cancel();
    }
}
