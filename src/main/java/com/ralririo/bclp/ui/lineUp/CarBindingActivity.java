/*
 * A screen where a signed-in user binds a truck. On confirm, three inputs are checked in order and
 * then sent with session data to the bindLicense request while a loading dialog shows. The reply
 * goes to CarBindingCallback. The view binding comes from setBindingView, and every other method
 * reads it.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.InputTransformationMethod;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFormBinding6;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定车辆
 * com.ralririo.bclp.ui.lineUp
 */
public class CarBindingActivity extends BaseTitleActivity {

    /**
     * The input roles differ from the field names: addressInput holds the person's name,
     * phoneInput the plate number and nameInput the truck team name, as checkInput's messages and
     * the request keys show.
     */
    private EditFormBinding6 binding;

    /**
     * Stops at the first failing check and shows its message, in this order: empty name,
     * one-character name, empty plate, plate rejected after upper-casing, empty team. For example,
     * a name of "A" passes the first check and fails the second.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入姓名");
            return false;
        } else if (binding.addressInput.getText().toString().length() == 1) {
            ToastUtil.showToast(activityContext, "姓名为2-5个字符");
            return false;
        } else if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入车牌号");
            return false;
        } else if (!StringUtils.isValidPlateNumber(binding.phoneInput.getText().toString().toUpperCase())) {
            ToastUtil.showToast(activityContext, "请输入正确的车牌号");
            return false;
        } else if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入车队名称");
            return false;
        }
        return true;
    }

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, CarBindingActivity.class);
    }

    @Override
    protected int getContentResId() {
        return 2131427361;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("车辆绑定");
        getLeftTextView().setVisibility(View.VISIBLE);
        binding.phoneInput.setTransformationMethod(new InputTransformationMethod(true));
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, then the confirm button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_button:
                // When a check fails, nothing is sent and no dialog shows.
                if (checkInput()) {
                    Map<String, String> params = new HashMap<>();
                    // userCode and userOrg both carry the user id, and mobile comes from the
                    // session, not from the form.
                    params.put("userCode", UserSession.getInstance().getUser().getUserId());
                    params.put("userName", binding.addressInput.getText().toString());
                    params.put("mobile", UserSession.getInstance().getUser().getMobile());
                    params.put("truckNo", binding.phoneInput.getText().toString().toUpperCase());
                    params.put("truckTeam", binding.nameInput.getText().toString());
                    params.put("enterpriseId", UserSession.getInstance().getUser().getCompanyId());
                    params.put("userOrg", UserSession.getInstance().getUser().getUserId());
                    DialogUtil.showLoading(activityContext, "绑定中...");
                    RequestApi.bindLicense(activityContext, params, new CarBindingCallback(this, activityContext, new GsonParser()));
                }
                break;
        }
    }

    @Override
    public void setBindingView(View contentView) {
        // Creates the binding that every other method reads; binding is null until this runs.
        binding = DataBindingUtil.bind(contentView);
    }
}
