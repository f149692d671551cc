package com.ralririo.bclp.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFormBinding9;

/**
 * Registers a new driver from a name and a mobile number; the title bar's right text submits
 * through AddDriverClickListener.
 */
public class DriverAddActivity extends BaseTitleActivity {
    EditFormBinding9 binding;

    @Override
    protected int getContentResId() {
        return R.layout.driver_add_activity;
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("新增司机");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightTextView().setVisibility(View.VISIBLE);
        getRightTextView().setText("提交");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        getRightTextView().setOnClickListener(new AddDriverClickListener(this));
    }

    /**
     * The name must be filled and the mobile must be an 11-digit mobile number; the first failure
     * is toasted.
     */
    final boolean checkInput() {
        if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            ToastUtil.showToast(activityContext, "请输入司机姓名");
            return false;
        }
        if (!StringUtils.isValidMobile(binding.phoneInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入正确的手机号");
            return false;
        }
        return true;
    }
}
