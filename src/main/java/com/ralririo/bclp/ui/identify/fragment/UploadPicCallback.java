/*
 * Takes the reply to one driver identity image upload made by ImageUploadTask. On code 100 with
 * data, the returned server path is stored on the fragment according to the image type, and the
 * local image is shown as a preview. In every other case the server message or a network error is
 * shown as a toast.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.UploadPicResult;
import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.io.File;
import okhttp3.Call;

class UploadPicCallback extends ResultCallback<UploadPicResult> {
    final ImageUploadTask uploadTask;
    final File imageFile;

    UploadPicCallback(ImageUploadTask uploadTask, Context context, b.d.a.a.b.f request, File file) {
        super(context, request);
        this.uploadTask = uploadTask;
        this.imageFile = file;
    }

    @Override
    public void onSuccess(UploadPicResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                // Type 3 fills cardPhotoPath and previews in eyeIcon, and type 4 fills
                // driverPhotoPath and previews in clearIcon. The preview uses the local path, not
                // the server path, and any other type stores nothing.
                switch (uploadTask.event.imageType) {
                    case 3:
                        uploadTask.fragment.cardPhotoPath = result.getData();
                        ImageUtil.loadImageAuto(uploadTask.fragment.getActivity(), uploadTask.event.imagePath, uploadTask.fragment.binding.eyeIcon);
                        break;
                    case 4:
                        uploadTask.fragment.driverPhotoPath = result.getData();
                        ImageUtil.loadImageAuto(uploadTask.fragment.getActivity(), uploadTask.event.imagePath, uploadTask.fragment.binding.clearIcon);
                        break;
                    default:
                        break;
                }
            } else {
                // Code 100 with null data stores nothing and shows the server message.
                ToastUtil.showToast(uploadTask.fragment.activity, result.getMsg());
            }
            // The compressed file is deleted after any upload response or a network failure.
            imageFile.delete();
        } else {
            ToastUtil.showToast(uploadTask.fragment.activity, result.getMsg());
            imageFile.delete();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(uploadTask.fragment.activity, "网络连接错误，请稍后再试");
        imageFile.delete();
    }
}
