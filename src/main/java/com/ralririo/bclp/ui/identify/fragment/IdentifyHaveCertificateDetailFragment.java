/*
 * Shows the company verification detail for the session user. initView calls loadDetail, which
 * shows a loading dialog and requests the detail through RequestApi.getCompanyVerify with
 * IdentifyHaveCertificateDetailCallback, passing this fragment along. showDetail renders from the
 * detail field, so detail must be assigned before it runs. For the "10" and "20" statuses it
 * copies company data into the session user and saves it. Clicks either open a stored licence
 * photo or start IdentifyActivity.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.identify.IdentifyActivity;
import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;
import com.ralririo.bclp.ui.photo.LookPhotoDetailActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.IdentifyDetailBinding;

import java.util.HashMap;

/**
 * 已经认证过的企业认证详情
 */

public class IdentifyHaveCertificateDetailFragment extends BaseFragment {

    /**
     * Package-private and null until assigned from outside this class; showDetail and the photo
     * clicks dereference it, so they need it set first.
     */
    IdentifyDetial detail;

    IdentifyDetailBinding binding;

    public static IdentifyHaveCertificateDetailFragment newInstance() {
        IdentifyHaveCertificateDetailFragment fragment = new IdentifyHaveCertificateDetailFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131427513;
    }

    @Override
    protected void initView(View view) {
        // The request starts as soon as the view is set up; initData stays empty.
        loadDetail();
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.statusText.setOnClickListener(this);
        binding.remarkText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    public void loadDetail() {

        DialogUtil.showLoading(getActivity(), "加载中...");
        HashMap<String, String> params = new HashMap<>();
        // The userId parameter is filled from getUserCode, not getUserId.
        params.put("userId", UserSession.getInstance().getUser().getUserCode());
        RequestApi.getCompanyVerify(activity, params, new IdentifyHaveCertificateDetailCallback(this, activity, new GsonParser()));
    }

    /**
     * An empty or null status shows a toast and returns before anything is bound. "10" marks the
     * company as passed, "20" as rejected, and any other value skips both branches but still binds
     * data and the upload labels.
     */
    public void showDetail() {
        String verifyStatus = detail.getData().getVerifyStatus();
        if (TextUtils.isEmpty(verifyStatus)) {
            ToastUtil.showToast(getActivity(), "数据获取失败，请重新试试~");
            return;
        }
        switch (verifyStatus) {
            case "10":
                binding.photoImage.setImageResource(2131492903);
                binding.companyText.setText("认证已通过！");
                binding.addressText.setText("如果资料发生变更可重新提交认证信息。");
                binding.addressText.setTextColor(Color.parseColor("#999999"));
                UserSession.getInstance().getUser().setVerifyStatus("10");
                // On a pass, the company code, name and role value are copied into the session
                // user before saving; a rejection copies only the company code.
                UserSession.getInstance().getUser().setCompanyId(detail.getData().getCompanyCode());
                UserSession.getInstance().getUser().setCompanyName(detail.getData().getCompanyName());
                UserSession.getInstance().getUser().setRoleValue(detail.getData().getRoleValue());

                UserSession.getInstance().saveUser();
                break;
            case "20":
                binding.photoImage.setImageResource(2131492901);
                binding.companyText.setText("抱歉您的认证未通过。");
                // A null opinion is shown as "" through nullToEmpty.
                binding.addressText.setText(StringUtils.nullToEmpty(detail.getData().getVerifyOpinion()));
                binding.addressText.setTextColor(Color.parseColor("#FB5638"));
                UserSession.getInstance().getUser().setCompanyId(detail.getData().getCompanyCode());
                UserSession.getInstance().getUser().setVerifyStatus("20");
                UserSession.getInstance().saveUser();
                break;
        }

        // Binds the whole record to the layout, so its fields appear wherever the layout reads
        // them.
        binding.setDataBean(detail.getData());
        // Null or empty gives the grey "未上传" label, anything else the blue "已上传" label; the
        // matching click opens the photo only in the uploaded case.
        if (TextUtils.isEmpty(detail.getData().getBusiLicense())) {
            binding.statusText.setText("未上传");
            binding.statusText.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.statusText.setText("已上传");
            binding.statusText.setTextColor(Color.parseColor("#377ef7"));
        }
        if (TextUtils.isEmpty(detail.getData().getTransRoadPermit())) {
            binding.remarkText.setText("未上传");
            binding.remarkText.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.remarkText.setText("已上传");
            binding.remarkText.setTextColor(Color.parseColor("#377ef7"));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.action_button:
                IdentifyActivity.open(getActivity());
                break;
            case R.id.status_text:
                if (!TextUtils.isEmpty(detail.getData().getBusiLicense())) {
                    // Opens the licence photo viewer with the flag set to false.
                    ActivityUtils.startActivityWithIntent(getActivity(), LookPhotoDetailActivity.getIntent(getActivity(), detail.getData().getBusiLicense(), false));
                }
                break;
            case R.id.remark_text:
                if (!TextUtils.isEmpty(detail.getData().getTransRoadPermit())) {
                    ActivityUtils.startActivityWithIntent(getActivity(), LookPhotoDetailActivity.getIntent(getActivity(), detail.getData().getTransRoadPermit(), false));
                }
                break;
        }
    }
}
