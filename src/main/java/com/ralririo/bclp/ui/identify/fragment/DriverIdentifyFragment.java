/*
 * Collects a personal verification request: two text inputs plus a card photo and a driver photo,
 * then submits them. Tapping a photo slot opens the preview if that slot already has a path;
 * otherwise it shows the chooser dialog and reports an ImageEvent to the listener passed into
 * newInstance. Each ImageEvent delivered to onEventMainThread starts an upload on a background
 * thread through ImageUploadTask, and a DeletePicEvent clears the matching path and resets its
 * placeholder image. The confirm action runs validateInput and then submitDriverInfo, which posts
 * through RequestApi.authDriverApp with IdentifySubmitCallback.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.listener.ImageEventListener;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.camera.AlbumListener;
import com.ralririo.bclp.utils.camera.CameraListener;
import com.ralririo.bclp.utils.camera.DialogPhotoChooseView;
import com.ralririo.bclp.utils.camera.DropDownList;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActionFormBinding;

import java.util.HashMap;

/**
 * 个人认证页面
 */

public class DriverIdentifyFragment extends BaseFragment {
    ActionFormBinding binding;

    /**
     * Not the UserSession singleton but the ImageEventListener given to newInstance; it is told
     * which slot the chooser was opened for.
     */
    ImageEventListener userSession;
    /**
     * Package-private and null until assigned from outside this class. While non-null, a tap opens
     * the preview instead of the chooser; DeletePicEvent sets it back to null.
     */
    String cardPhotoPath;
    String driverPhotoPath;
    ImageCallback callback;

    /**
     * Use this factory: a fragment built any other way has a null listener, and the first chooser
     * tap would throw NullPointerException.
     */
    public static DriverIdentifyFragment newInstance(ImageEventListener userSession) {
        DriverIdentifyFragment fragment = new DriverIdentifyFragment();
        fragment.userSession = userSession;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131427512;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        binding.confirmButton.setText("申请认证");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.eyeIcon.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * The chooser is shown only when PermissionUtil reports that camera and storage permissions
     * are granted; otherwise a toast asks for them and nothing else happens.
     */
    private void showPhotoChooser() {
        if (PermissionUtil.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            DialogPhotoChooseView v = new DialogPhotoChooseView(getActivity()).setCameraListener(new CameraListener(getActivity())).setAlbumListener(new AlbumListener(getActivity()));
            DropDownList.show(getActivity(), v);
        } else {
            ToastUtil.showToast(getActivity(), "请给应用相应的权限");
        }
    }



    /**
     * Checks run in order, and the first failure shows one toast and returns false. phoneInput
     * carries the real name and nameInput the ID card number, matching the keys used in
     * submitDriverInfo.
     */
    public boolean validateInput() {

        if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入身份证号");
            return false;
        }
        // The emptiness check above does not trim, so an input of "   " passes it and is then
        // rejected here once trimmed.
        if (!StringUtils.isValidIdCard(binding.nameInput.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请输入有效身份证号");
            return false;
        }
        if (TextUtils.isEmpty(cardPhotoPath)) {
            ToastUtil.showToast(getActivity(), "请上传身份证照片");
            return false;
        }
        if (TextUtils.isEmpty(driverPhotoPath)) {
            ToastUtil.showToast(getActivity(), "请上传驾驶证照片");
            return false;
        }
        return true;
    }
    public void submitDriverInfo() {
        // The button is disabled before the request is sent so it cannot be submitted twice; this
        // method never re-enables it.
        binding.confirmButton.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance().getUser().getUserId());
        params.put("mobile", UserSession.getInstance().getUser().getMobile());
        params.put("driverName", binding.phoneInput.getText().toString().trim());
        params.put("cardId", binding.nameInput.getText().toString().trim());
        // Sends the two paths held in this fragment; validateInput ensures they are non-empty when
        // called through onClick.
        params.put("cardPhoto", cardPhotoPath);
        params.put("driverPhoto", driverPhotoPath);
        RequestApi.authDriverApp(activity, params, new IdentifySubmitCallback(this, activity, new GsonParser()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            // The driver photo slot: an existing path opens the preview with flag true and returns
            // before the chooser is shown.
            case R.id.left_icon:
                if (driverPhotoPath != null) {
                    if (driverPhotoPath != null) {
                        ActivityUtils.openPhotoDetailWithFlag(getActivity(), binding.clearIcon, driverPhotoPath, true);
                    }
                    return;
                }
                showPhotoChooser();
               // Fired right after the chooser is shown, before the user has picked anything; the
               // card slot below sends 3 instead of 4.
               userSession.onImageEvent(new ImageEvent(4));
                break;
            case R.id.right_icon:
                if (cardPhotoPath != null) {
                    ActivityUtils.openPhotoDetailWithFlag(getActivity(), binding.eyeIcon, cardPhotoPath, true);
                    return;
                }
                showPhotoChooser();
               userSession.onImageEvent(new ImageEvent(3));
                break;
            case R.id.action_button:
                if (validateInput()) {
                    submitDriverInfo();
                }
                break;
        }
    }

    /**
     * Every ImageEvent delivered here starts an upload.
     */
    public void onEventMainThread(ImageEvent event) {
        uploadImage(event);
    }

    /**
     * The card path is compared first, so if both paths were equal only the card slot is cleared.
     * A null event.path throws NullPointerException.
     */
    public void onEventMainThread(DeletePicEvent event) {
        if (event.path.equals(cardPhotoPath)) {
            cardPhotoPath = null;
            binding.eyeIcon.setImageResource(2131492902);
        } else if (event.path.equals(driverPhotoPath)) {
            driverPhotoPath = null;
            binding.clearIcon.setImageResource(2131492900);
        }
    }

    /**
     * The loading dialog is opened here but not closed; the upload itself runs on a new plain
     * thread, off the main thread.
     */
    public  void  uploadImage(ImageEvent event){

            DialogUtil.showLoading(getActivity(),"图片上传中...");
            new Thread(new ImageUploadTask(this,event)).start();
    };

    /**
     * A single no-argument hook for when a photo has been selected.
     */
    public interface ImageCallback{
        public void onPhotoSelected();
    }

}
