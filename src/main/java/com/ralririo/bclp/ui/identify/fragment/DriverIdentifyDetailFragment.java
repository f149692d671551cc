/*
 * Shows the signed-in user's personal verification status with their name, card id and two photos,
 * and offers a button to start verification again. initData asks the server for the auth info
 * through RequestApi.getDriverAuthInfo and hands this fragment to DriverIdentifyCallback.
 * refreshAuthView draws everything from the UserSession user, not from a response object, so it
 * shows whatever that user holds when it is called. It also writes a derived verify status back to
 * the session and saves it. The binding is created in initContentView and must exist before
 * initView and initListener touch it.
 */
package com.ralririo.bclp.ui.identify.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ImageUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonImageBinding;

import java.util.HashMap;

/**
 * 已经认证过的个人认证详情
 */

public class DriverIdentifyDetailFragment extends BaseFragment {

    /**
     * Null until initContentView runs; every other method dereferences it.
     */
    private ButtonImageBinding binding;

    public static DriverIdentifyDetailFragment newInstance() {
        return new DriverIdentifyDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return 2131427511;
    }

    @Override
    protected void initView(View view) {
        // Relies on initContentView having already assigned binding.
        binding.actionButton.setText("重新认证");

    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);

    }

    @Override
    protected void initData() {
        loadAuthStatus();
    }

    /**
     * Sends the session user's mobile and userId; the response is handled by
     * DriverIdentifyCallback, which holds a reference to this fragment.
     */
    private void loadAuthStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", UserSession.getInstance().getUser().getMobile());
        params.put("userId", UserSession.getInstance().getUser().getUserId());
        RequestApi.getDriverAuthInfo(activity, params, new DriverIdentifyCallback(this, activity, new GsonParser()));
    }
    @Override
    protected void initListener() {
        binding.rightIcon.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    /**
     * Switching on a String throws NullPointerException when authStatus is null. A value matching
     * no case leaves the icon and subtitle as they were, but the name, card id and photos below
     * are still filled in. Example: "RZZT40" shows the reject reason in red and stores verify
     * status "20".
     */
    public void refreshAuthView() {
        switch (UserSession.getInstance().getUser().getAuthStatus()) {
            case "RZZT90":
                binding.topIcon.setImageResource(2131492903);
                binding.subtitleText.setText("认证已通过！");
                binding.actionButton.setVisibility(View.GONE);
                UserSession.getInstance().getUser().setVerifyStatus("10");
                // Saving persists the new verify status so later reads of the session see it.
                UserSession.getInstance().saveUser();
                break;
            case "RZZT40":
                binding.topIcon.setImageResource(2131492901);
                binding.subtitleText.setText("抱歉您的认证未通过。");
                binding.labelText.setText(UserSession.getInstance().getUser().getRejectReason());
                binding.labelText.setTextColor(Color.parseColor("#FB5638"));
                UserSession.getInstance().getUser().setVerifyStatus("20");
                UserSession.getInstance().saveUser();
                break;
            // Both the "RZZT20" and "RZZT40" cases store verify status "20"; only "RZZT90" stores
            // "10" and hides the action button.
            case "RZZT20":
                binding.topIcon.setImageResource(2131492901);
                binding.subtitleText.setText("您的认证正在审核，\n请留意短消息通知。");
                binding.labelText.setTextColor(Color.parseColor("#FB5638"));
                UserSession.getInstance().getUser().setVerifyStatus("20");
                UserSession.getInstance().saveUser();
                break;
        }
        // Runs after the switch for every status, including unmatched ones.
        binding.valueText.setText(UserSession.getInstance().getUser().getName());
        binding.titleText.setText(UserSession.getInstance().getUser().getCardId());
        ImageUtil.loadImage(getActivity(), UserSession.getInstance().getUser().getCardPhoto(), binding.rightIcon);
        ImageUtil.loadImage(getActivity(), UserSession.getInstance().getUser().getDriverPhoto(), binding.leftIcon);
    }

    /**
     * A photo opens only when its URL is non-null; the action button always opens
     * DriverIdentifyActivity.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_icon:
                if (UserSession.getInstance().getUser().getDriverPhoto() != null) {
                    String view_url = UserSession.getInstance().getUser().getDriverPhoto();
                    ActivityUtils.openPhotoDetail(getActivity(), binding.leftIcon, view_url);
                }
                break;
            case R.id.second_image:
                if (UserSession.getInstance().getUser().getCardPhoto() != null) {
                    String view_url = UserSession.getInstance().getUser().getCardPhoto();
                    ActivityUtils.openPhotoDetail(getActivity(), binding.rightIcon, view_url);
                }
                break;
            case R.id.action_button:
                DriverIdentifyActivity.open(getActivity());
                break;
        }
    }
}
