/*
 * Collects a company's certification form together with two image sets, a business licence and a
 * road transport permit, and sends it for verification. Picked images arrive as ImageEvent objects
 * whose type, 1 or 2, selects the list to replace, and each label's text records whether its set
 * is chosen. submit validates the form; startUpload then counts the non-empty image sets, shows a
 * blocking dialog and starts one thread per set, handing this fragment to each upload runnable.
 * submitCompany sends the form once finishedUploads reaches pendingUploads, so those two counters
 * are state shared between the upload callbacks and this class.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.photo.SelectPicManagerActivity;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.IdentifyHaveCertificateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifyHaveCertificateFragment extends BaseFragment {

    /**
     * Number of image sets started by the latest startUpload, from 0 to 2.
     */
    int pendingUploads = 0;
    /**
     * Uploads completed since startUpload last reset the counters.
     */
    int finishedUploads = 0;
    /**
     * Local paths picked for the licence; null until the first pick event of type 1.
     */
    ArrayList<String> licenseImages;
    ArrayList<String> transportImages;
    IdentifyHaveCertificateBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Server paths of uploaded images, not assigned in this class; submitCompany sends each one
     * only when it is non-empty.
     */
    String transRoadPermitPath;
    String busiLicensePath;

    @Override
    protected int getLayoutId() {
        return R.layout.identify_have_certificate_frag;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.busiLicenseSelect.setOnClickListener(this);
        binding.transRoadPermitSelect.setOnClickListener(this);
    }

    @Override
    protected void initView(View nowView) {
        // startUpload shows this dialog and makes it non-cancelable.
        loadingDialog = new LoadingDialog(getActivity(), "正在处理...");

        // Labels are rebuilt from the lists kept on the fragment, so a rebuilt view shows earlier
        // picks again; blue marks a chosen set and grey an empty one.
        if (licenseImages != null && licenseImages.size() != 0) {
            binding.busiLicenseSelect.setText("已选择");
            binding.busiLicenseSelect.setTextColor(Color.parseColor("#377ef7"));
        } else {
            binding.busiLicenseSelect.setText("未选择");
            binding.busiLicenseSelect.setTextColor(Color.parseColor("#999999"));
        }
        if (transportImages != null && transportImages.size() != 0) {
            binding.transRoadPermitSelect.setText("已选择");
            binding.transRoadPermitSelect.setTextColor(Color.parseColor("#377ef7"));
        } else {
            binding.transRoadPermitSelect.setText("未选择");
            binding.transRoadPermitSelect.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bus_license_select:
                // The current list and type 1 go to the picker; type 1 is what routes the returned
                // ImageEvent to licenseImages in onEventMainThread.
                SelectPicManagerActivity.open(getActivity(), "营业执照", licenseImages, 1);
                break;
            case R.id.trans_road_permit_select:
                SelectPicManagerActivity.open(getActivity(), "道路运输许可证", transportImages, 2);
                break;
            default:
                break;
        }
    }

    public static IdentifyHaveCertificateFragment newInstance() {
        return new IdentifyHaveCertificateFragment();
    }

    /**
     * Replaces the matching list with the event's paths and updates its label. An empty list sets
     * the label back to not selected, which validateInput then rejects for the licence. Types
     * other than 1 and 2 are ignored.
     */
    public void onEventMainThread(ImageEvent event) {
        switch (event.imageType) {
            case 1:
                List<String> licensePaths = event.imagePaths;
                licenseImages = (ArrayList) licensePaths;
                if (licensePaths.size() > 0) {
                    binding.busiLicenseSelect.setText("已选择");
                    binding.busiLicenseSelect.setTextColor(Color.parseColor("#377ef7"));
                } else {
                    binding.busiLicenseSelect.setText("未选择");
                    binding.busiLicenseSelect.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case 2:
                List<String> transportPaths = event.imagePaths;
                transportImages = (ArrayList) transportPaths;
                if (transportPaths.size() > 0) {
                    binding.transRoadPermitSelect.setText("已选择");
                    binding.transRoadPermitSelect.setTextColor(Color.parseColor("#377ef7"));
                } else {
                    binding.transRoadPermitSelect.setText("未选择");
                    binding.transRoadPermitSelect.setTextColor(Color.parseColor("#999999"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: required fields empty, then
     * the licence label, then credit code and phone format, then email format only when an email
     * was typed. Short name and permit are optional, and emptiness is tested on untrimmed text.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(binding.companyNameEdit.getText())) {
            ToastUtil.showToast(getActivity(), "请填写公司名称~");
            return false;
        }
        if (TextUtils.isEmpty(binding.creditCodeEdit.getText())) {
            ToastUtil.showToast(getActivity(), "请填写税号~");
            return false;
        }
        if (TextUtils.isEmpty(binding.addressEdit.getText())) {
            ToastUtil.showToast(getActivity(), "请填写联系地址~");
            return false;
        }
        if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
            ToastUtil.showToast(getActivity(), "请填写联系电话~");
            return false;
        }
        // The label text stands for the licence selection; initView and onEventMainThread keep it
        // in step with licenseImages.
        if ("未选择".equals(binding.busiLicenseSelect.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请选择营业执照~");
            return false;
        }
        if (!StringUtils.isValidCreditCode(binding.creditCodeEdit.getText().toString())) {
            ToastUtil.showToast(getActivity(), "税号格式不正确~");
            return false;
        }

        if (!StringUtils.isValidPhone(binding.phoneEdit.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请填写正确的联系电话~");
            return false;
        }
        if (!TextUtils.isEmpty(binding.emailEdit.getText().toString())) {
            if (!StringUtils.isValidEmail(binding.emailEdit.getText().toString())) {
                ToastUtil.showToast(getActivity(), "公司邮箱格式不正确~");
                return false;
            }
        }

        return true;
    }

    public void submit() {
        if (validateInput()) {
            startUpload();
        }
    }

    /**
     * Runs the licence upload on its own thread; with no licence images no thread starts, and
     * startUpload did not count one.
     */
    public void uploadLicenseImages() {
        if (licenseImages != null && licenseImages.size() != 0) {
            Thread thread = new Thread(new FrontPicUploadRunnable(this));
            thread.start();
        }
    }

    /**
     * The form is sent only when every started upload has finished: each upload's callback calls
     * this, and the first of two waits for the other. A failed upload has closed the dialog and
     * reset finishedUploads, so the form is not sent. Image paths are added only when non-empty, so
     * an unselected permit is simply left out.
     */
    public void submitCompany() {
        if (finishedUploads < pendingUploads) {
            return;
        } else {
            // Company name and credit code are trimmed; the other fields are sent as typed, so an
            // empty email is sent as an empty string.
            Map<String, String> params = new HashMap<>();
            params.put("companyName", binding.companyNameEdit.getText().toString().trim());
            params.put("shortName", binding.shortNameEdit.getText().toString());
            params.put("creditCode", binding.creditCodeEdit.getText().toString().trim());
            params.put("companyAddress", binding.addressEdit.getText().toString());
            params.put("companyPhone", binding.phoneEdit.getText().toString());
            params.put("companyEmail", binding.emailEdit.getText().toString());

            // 营业执照
            if (!TextUtils.isEmpty(busiLicensePath)) {
                params.put("busiLicense", busiLicensePath);
            }
            // 道路运输许可证
            if (!TextUtils.isEmpty(transRoadPermitPath)) {
                params.put("transRoadPermit", transRoadPermitPath);
            }

            // busiLicenseHave is "10" on this form, while IdentifyNoneCertificateFragment sends
            // "20"; the fixed role and type values below match that form's.
            params.put("busiLicenseHave", "10");
            // verifyType is "20" for a user the session already marks as identified, and "10"
            // otherwise.
            if (UserSession.getInstance().getUser().isIdentified()) {
                params.put("verifyType", "20");
            } else {
                params.put("verifyType", "10");
            }
            params.put("verifyStatus", UserSession.getInstance().getUser().getVerifyStatus());
            params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
            params.put("userId", UserSession.getInstance().getUser().getUserCode());
            params.put("userType", UserSession.getInstance().getUser().getUserType());

            params.put("roleValue", "30");
            params.put("ownedCountry", "4");
            params.put("roleType", "10");
            params.put("transType", "10");


            RequestApi.authDriverApp(activity, params, new IdentifyHaveCertificateSubmitCallback(this, activity, new GsonParser()));
        }
    }

    public void startUpload() {
        // Both counters are reset before counting, so a retry starts from zero. When reached
        // through submit, validateInput has required a licence, so pendingUploads ends as 1 with
        // the licence only and 2 with both sets.
        pendingUploads = 0;
        finishedUploads = 0;
        if (licenseImages != null && licenseImages.size() != 0) {
            pendingUploads++;
        }
        if (transportImages != null && transportImages.size() != 0) {
            pendingUploads++;
        }
        // The dialog is shown before any thread starts and cannot be dismissed while the uploads
        // run.
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        uploadLicenseImages();
        uploadTransportImages();
    }

    /**
     * Same pattern as uploadLicenseImages for the permit list, on a separate thread, so the two
     * uploads can run at the same time.
     */
    public void uploadTransportImages() {
        if (transportImages != null && transportImages.size() != 0) {
            Thread thread = new Thread(new BackPicUploadRunnable(this));
            thread.start();
        }
    }
}
