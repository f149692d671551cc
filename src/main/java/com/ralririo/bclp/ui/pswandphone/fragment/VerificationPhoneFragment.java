/*
 * Lets a signed-in user confirm a phone number: one view requests an SMS code for the entered
 * number, and a submit button sends the number and code to update the user's phone. Both paths
 * validate first, show a loading dialog and hand the reply to a callback in this package.
 * SendPhoneCodeCallback starts the sixty-second countdown on success, and VerifyPhoneCallback
 * handles the update result. The user's id and user code are read from UserSession at submit time,
 * and onDestroyView cancels a running countdown.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.os.CountDownTimer;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonEditBinding;

import android.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证手机
 */
public class VerificationPhoneFragment extends BaseFragment {


    /**
     * Bound in initContentView; onClick, the checks and the timer all read it.
     */
    private ButtonEditBinding binding;

    /**
     * The countdown from the latest startCodeTimer call; it is null until a code has been sent
     * successfully.
     */
    private VerificationCodeTimer codeTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.verification_phone_fragment_layout;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Same flow as registration: hintView (input_two) requests a code, and submit_button sends the phone
     * number together with the code.
     */
    @Override
    protected void initListener() {
        binding.submitButton.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.input_two:
                if (checkPhone()) {
                    String phone = binding.inputOne.getText().toString();
                    DialogUtil.showLoading(activity, "发送中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    // Unlike the registration form, this request sends only the mobile number,
                    // with no type parameter.
                    RequestApi.sendVerificationCode(activity, params, new SendPhoneCodeCallback(this, activity, new GsonParser()));
                }
                break;
            case R.id.submit_button:
                if (checkVerifyInput()) {
                    String phone = binding.inputOne.getText().toString();
                    String code = binding.inputTwo.getText().toString();
                    DialogUtil.showLoading(activity, "验证中...");
                    Map<String, String> params = new HashMap<>();
                    // UserSession must hold a user here, or getUser() fails. updateId and userCode
                    // both get the same user code.
                    params.put("id", UserSession.getInstance().getUser().getId());
                    params.put("mobile", phone);
                    params.put("textCode", code);
                    params.put("methodtype", "1");
                    params.put("updateId", UserSession.getInstance().getUser().getUserCode());
                    params.put("updateType", "1");
                    params.put("userCode", UserSession.getInstance().getUser().getUserCode());
                    RequestApi.updateUserPhone(activity, params, new VerifyPhoneCallback(this, activity, new GsonParser()));
                }
                break;
        }
    }

    /**
     * Only the phone and a six-character code are checked, since this form has no password.
     * Example: "12345" is refused and "123456" passes.
     */
    private boolean checkVerifyInput() {
        if (!checkPhone()) {
            return false;
        }
        String code = binding.inputTwo.getText().toString();
        if (StringUtils.isNullOrEmpty(code)) {
            ToastUtil.showToast(activity, "请输入验证码");
            return false;
        }
        if (code.length() != 6) {
            ToastUtil.showToast(activity, "请输入六位数字验证码");
            return false;
        }
        return true;
    }

    /**
     * 验证 手机号码
     */
    private boolean checkPhone() {
        String phone = binding.inputOne.getText().toString();
        if (StringUtils.isNullOrEmpty(phone)) {
            ToastUtil.showToast(activity, "请输入手机号码");
            return false;
        }
        if (!StringUtils.isValidMobile(phone)) {
            ToastUtil.showToast(activity, "请输入11位正确手机号码");
            return false;
        }
        return true;
    }

    /**
     * Called by SendPhoneCodeCallback after a reply with code 100 and non-null data; it counts
     * sixty seconds in one-second steps.
     */
    final void startCodeTimer() {
        codeTimer = new VerificationCodeTimer(60000, 1000);
        codeTimer.start();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks from writing to the binding after the view is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * An inner class so it can write to binding; it keeps the code-request view disabled and
     * showing the seconds left until onFinish resets it.
     */
    private class VerificationCodeTimer extends CountDownTimer {

        public VerificationCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            super.cancel();
            binding.hintView.setText("获取验证码");
            binding.hintView.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so with 30999 ms left the label reads 30s.
            binding.hintView.setText("重新获取" + millisUntilFinished / 1000 + "s");
            binding.hintView.setEnabled(false);
        }
    }
}
