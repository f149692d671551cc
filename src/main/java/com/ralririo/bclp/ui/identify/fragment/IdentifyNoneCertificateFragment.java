/*
 * Collects the no-certificate identity form: carrier name, ID card number, phone and one ID card
 * photo. The photo pick returns as an ImageEvent of type 3, which replaces idCardImages and
 * updates the label. submit validates the form; uploadIdCardImage then shows a non-cancelable
 * dialog and starts NonePicUploadRunnable with this fragment on a new thread. submitIdentity
 * builds the request from the form and idCardPhotoPath, and an ErrorEvent closes the dialog.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.photo.SelectPicManagerActivity;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFormBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifyNoneCertificateFragment extends BaseFragment {
    EditFormBinding binding;
    /**
     * Local paths of the chosen ID card photo; null until the first pick event.
     */
    ArrayList<String> idCardImages;
    /**
     * Server path of the uploaded photo, not assigned in this class; it is sent as busiLicense
     * only when non-empty.
     */
    String idCardPhotoPath;
    LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.identify_none_certificate_frag;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.labelView.setOnClickListener(this);
    }

    @Override
    protected void initView(View nowView) {

        loadingDialog = new LoadingDialog(getActivity(), "正在处理...");
        // The label is rebuilt from idCardImages each time the view is built, so an earlier pick
        // shows again.
        if (idCardImages != null && idCardImages.size() != 0) {
            binding.labelView.setText("已选择");
            binding.labelView.setTextColor(Color.parseColor("#377ef7"));
        } else {
            binding.labelView.setText("未选择");
            binding.labelView.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.label_view:
                // Type 3 routes the returned ImageEvent to idCardImages in onEventMainThread.
                SelectPicManagerActivity.open(getActivity(), "选择身份证照片", idCardImages, 3);
                break;
            default:
                break;
        }
    }

    public static IdentifyNoneCertificateFragment newInstance() {
        return new IdentifyNoneCertificateFragment();
    }

    /**
     * Only type 3 is handled, so the other form's types 1 and 2 are ignored. An empty list resets
     * the label to not selected, which validateInput rejects.
     */
    public void onEventMainThread(ImageEvent event) {
        List<String> imagePaths = event.imagePaths;
        switch (event.imageType) {
            case 3:
                idCardImages = (ArrayList<String>) imagePaths;
                if (imagePaths.size() > 0) {
                    binding.labelView.setText("已选择");
                    binding.labelView.setTextColor(Color.parseColor("#377ef7"));
                } else {
                    binding.labelView.setText("未选择");
                    binding.labelView.setTextColor(Color.parseColor("#999999"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure. Fields are trimmed before the emptiness test, so
     * whitespace alone is rejected. The photo label is checked next, and the ID card and phone
     * formats last, so a user sees missing fields before format errors.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(binding.firstEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请填写承运方名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.secondEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请填写身份证号");
            return false;
        }
        if (TextUtils.isEmpty(binding.thirdEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请填写联系电话");
            return false;
        }
        if ("未选择".equals(binding.labelView.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请选择身份证照片");
            return false;
        }
        if (!StringUtils.isValidIdCard(binding.secondEdit.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "身份证号码填写不正确~");
            return false;
        }
        if (!StringUtils.isValidPhone(binding.thirdEdit.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "联系电话填写不正确~");
            return false;
        }
        return true;
    }

    public void submit() {
        if (validateInput()) {
            uploadIdCardImage();
        }
    }

    /**
     * With no images nothing happens and no dialog shows; through submit this case cannot occur,
     * because validateInput requires the label to show a selection.
     */
    public void uploadIdCardImage() {
        if (idCardImages != null && idCardImages.size() != 0) {
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            Thread thread = new Thread(new NonePicUploadRunnable(this));
            thread.start();
        }
    }

    public void submitIdentity() {
        Map<String, String> params = new HashMap<>();
        // This form reuses the company keys: the carrier name goes in companyName, the ID card
        // number in creditCode and the photo in busiLicense.
        params.put("companyName", binding.firstEdit.getText().toString().trim());
        params.put("creditCode", binding.secondEdit.getText().toString().trim());
        params.put("companyPhone", binding.thirdEdit.getText().toString().trim());
        // 身份证
        if (!TextUtils.isEmpty(idCardPhotoPath)) {
            params.put("busiLicense", idCardPhotoPath);
        }

        // busiLicenseHave is "20" here and "10" on the certificate form; verifyType is "20" for an
        // already identified user and "10" otherwise.
        params.put("busiLicenseHave", "20");
        if (UserSession.getInstance().getUser().isIdentified()) {
            params.put("verifyType", "20");
        } else {
            params.put("verifyType", "10");
        }

        params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("verifyStatus", UserSession.getInstance().getUser().getVerifyStatus());
        params.put("userId", UserSession.getInstance().getUser().getUserCode());

        params.put("userType", UserSession.getInstance().getUser().getUserType());
        params.put("roleValue", "30");
        params.put("ownedCountry", "4");
        params.put("roleType", "10");
        params.put("transType", "10");

        RequestApi.authDriverApp(activity, params, new IdentifyNoneCertificateSubmitCallback(this, activity, new GsonParser()));
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
