/*
 * Shows the stored result of a company verification made without a certificate. initView calls
 * loadDetail, which shows a loading dialog and requests the record for the session user's id,
 * handing the reply to IdentifyNoneCertificateDetailCallback. showDetail renders the detail field,
 * so that field must be set before it runs; for status "10" or "20" it also copies company data
 * into the session user and saves it. The edit button reopens IdentifyActivity, and the licence
 * label opens the uploaded image.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.identify.IdentifyActivity;
import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;
import com.ralririo.bclp.ui.photo.LookPhotoDetailActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractIdentifyDetailBinding;

import java.util.HashMap;
import java.util.Map;

public class IdentifyNoneCertificateDetailFragment extends BaseFragment {
    /**
     * Last loaded verification record, read by showDetail and by the licence click; it is not
     * assigned in this class.
     */
    IdentifyDetial detail;
    AbstractIdentifyDetailBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.identify_none_certificate_detail_frag;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.editButton.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
    }

    @Override
    protected void initView(View nowView) {

        loadDetail();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.edit_button:
                IdentifyActivity.open(getActivity());
                break;
            case R.id.textView3:
                // The viewer opens only when a licence path exists; with an empty path the click
                // does nothing.
                if (!TextUtils.isEmpty(detail.getData().getBusiLicense())) {
                    ActivityUtils.startActivityWithIntent(getActivity(), LookPhotoDetailActivity.getIntent(getActivity(), detail.getData().getBusiLicense(), false));
                }
                break;
            default:
                break;
        }
    }

    public static IdentifyNoneCertificateDetailFragment newInstance() {
        return new IdentifyNoneCertificateDetailFragment();
    }

    public void loadDetail() {
        DialogUtil.showLoading(getActivity(), "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance().getUser().getUserCode());
        RequestApi.getCompanyVerify(activity, params, new IdentifyNoneCertificateDetailCallback(this, activity, new GsonParser()));
    }

    public void showDetail() {
        String verifyStatus = detail.getData().getVerifyStatus();
        // An empty status returns before any binding, so the page keeps its previous contents and
        // only a toast appears.
        if (TextUtils.isEmpty(verifyStatus)) {
            ToastUtil.showToast(getActivity(), "数据获取失败，请重新试试~");
            return;
        }
        switch (verifyStatus) {
            case "10":
                //通过
                binding.statusImage.setImageResource(R.mipmap.icon_stop);
                binding.textView5.setText("认证已通过！");
                binding.textView7.setText("如果资料发生变更可重新提交认证信息。");
                binding.textView7.setTextColor(Color.parseColor("#999999"));
                // A passed result stores the status, company id, company name and role value in
                // the session user and then saves the user.
                UserSession.getInstance().getUser().setVerifyStatus("10");
                UserSession.getInstance().getUser().setCompanyId(detail.getData().getCompanyCode());
                UserSession.getInstance().getUser().setCompanyName(detail.getData().getCompanyName());
                UserSession.getInstance().getUser().setRoleValue(detail.getData().getRoleValue());

                UserSession.getInstance().saveUser();
                break;
            case "20":
                //未通过
                binding.statusImage.setImageResource(R.mipmap.icon_stop_refuse);
                binding.textView5.setText("抱歉您的认证未通过。");
                binding.textView7.setText(StringUtils.nullToEmpty(detail.getData().getVerifyOpinion()));
                binding.textView7.setTextColor(Color.parseColor("#FB5638"));
                // A rejected result shows the verify opinion in red, as an empty string when null,
                // and stores only the company id and status; the company name and role value stay
                // as they were.
                UserSession.getInstance().getUser().setCompanyId(detail.getData().getCompanyCode());
                UserSession.getInstance().getUser().setVerifyStatus("20");
                UserSession.getInstance().saveUser();
                break;
            // Any other status changes neither the status view nor the session, but the record is
            // still bound below.
            default:
                break;
        }

        binding.setDetail(detail.getData());

        // The label shows only whether a licence path exists, using the same emptiness test as the
        // click handler.
        if (TextUtils.isEmpty(detail.getData().getBusiLicense())) {
            binding.textView3.setText("未上传");
            binding.textView3.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.textView3.setText("已上传");
            binding.textView3.setTextColor(Color.parseColor("#377ef7"));
        }
    }

}
