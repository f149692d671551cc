/*
 * Registration form that validates its fields, requests an SMS verification code and submits the
 * registration. Every tap passes ClickFilter first. The code link runs validatePhone and sends the
 * mobile number with a SendCodeCallback, which starts the resend countdown on success. The submit
 * button runs checkInput and sends card id, code, mobile, password and name with a
 * RegisterCallback, which returns the phone and password via setResult. For that reason the screen
 * is opened for a result through open. All view access goes through binding, which setBindingView
 * must set first.
 */
package com.ralririo.bclp.ui.pswandphone;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.EditFormBinding3;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  注册Activity
 */
public class UserRegistActivity extends BaseTitleActivity {

    /**
     * Result code that RegisterCallback passes to setResult after a successful registration,
     * together with the two extras keyed below.
     */
    public static final int RESULT_CODE = 200;

    public static final String RESULT_PHONE = "resultPhone";
    public static final String RESULT_PWD = "resultPWD";

    /**
     * Resend countdown; it stays null until the first code is accepted and is cleared again in
     * onDestroy.
     */
    private CountdownTimer countdownTimer;

    private EditFormBinding3 binding;

    /**
     * Checks the fields in this order and stops at the first failure with a toast: code, phone,
     * name, then password. Only emptiness is checked for the code. The password must be at least 6
     * characters of ASCII letters and digits: "abc123" passes, while "abc12" (too short) and
     * "abc_123" (underscore) fail.
     */
    private boolean checkInput(){

        if(StringUtils.isNullOrEmpty(binding.editFive.getText().toString())){
            ToastUtil.showToast(activityContext,"请输入验证码");
            return false;
        }

        if (!validatePhone()) {
            return false;
        }

        if(StringUtils.isNullOrEmpty(binding.editTwo.getText().toString())){
            ToastUtil.showToast(activityContext,"请输入姓名");
            return false;
        }

        String strPwd = binding.editFour.getText().toString();
        if (StringUtils.isNullOrEmpty(strPwd)) {
            ToastUtil.showToast(activityContext, "请输入密码");
            return false;
        }

        // The anchored pattern accepts one or more ASCII letters or digits and nothing else; the
        // length test beside it raises the minimum to 6.
        String regex = "^[A-Za-z0-9]+$";
        Pattern pattern=Pattern.compile(regex);
        Matcher matcher = pattern.matcher(strPwd);
        if((strPwd.length()<6)||!matcher.matches()){
            ToastUtil.showToast(activityContext, "请输入6-12位数字和字母组合的正确密码");
            return false;
        }
        return true;
    }

    /**
     * Starting for a result lets the caller receive the registered phone and password; the two
     * zero arguments turn off the enter and exit animations.
     */
    public static void open(Activity activity,int requestCode){
        Intent intent = new Intent();
        intent.setClass(activity,UserRegistActivity.class);
        activity.startActivityForResult(intent,requestCode);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initListener() {
        // Both views route to onClick below, which dispatches on the view id.
        binding.submitButton.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
    }

    @Override
    protected int getContentResId() {
        return 2131427650;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("注册");
        setBackImg();
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickFilter flags are dropped before the base handler runs.
        if (ClickFilter.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_button:
                if(checkInput()){
                    String strPhone = binding.editThree.getText().toString();
                    // editTwo is the field that checkInput validated as the name; its value is
                    // sent under "name".
                    String strWorkNO = binding.editTwo.getText().toString();
                    String strPwd = binding.editFour.getText().toString();
                    DialogUtil.showLoading(activityContext, "注册中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("cardId",binding.editOne.getText().toString());
                    params.put("code",binding.editFive.getText().toString());
                    params.put("mobile",strPhone);
                    params.put("password",strPwd);
                    params.put("name",strWorkNO);
                    // The phone and password are handed to the callback so that a success returns
                    // exactly what was submitted.
                    RequestApi.registerAppV2(activityContext, params, new RegisterCallback(this, activityContext, new GsonParser(), strPhone, strPwd));
                }
                break;
            case R.id.hint_text:
                // Only the phone has to be valid to request a code; the other fields are not
                // checked.
                if(validatePhone()){
                    String strPhone = binding.editThree.getText().toString();
                    DialogUtil.showLoading(activityContext, "发送中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", strPhone);
                    RequestApi.sendVerificationCode(activityContext, params, new SendCodeCallback(this, activityContext, new GsonParser()));
                }
                break;
        }
    }

    @Override
    public void setBindingView(View view) {
        // Every other method reads views through this binding, so it must be set before
        // initListener or onClick use it.
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Shared by the submit check and the code request. An empty number is tested first, then
     * StringUtils.isValidMobile; each failure shows its own toast and returns false.
     */
    private boolean validatePhone() {
        String strPhone = binding.editThree.getText().toString();
        if (StringUtils.isNullOrEmpty(strPhone)) {
            ToastUtil.showToast(activityContext, "请输入手机号码");
            return false;
        }
        if (!StringUtils.isValidMobile(strPhone)) {
            ToastUtil.showToast(activityContext, "请输入11位正确手机号码");
            return false;
        }
        return true;
    }

    /**
     * Each call builds a fresh 60,000 ms timer with 1,000 ms ticks and stores it so onDestroy can
     * cancel it.
     */
    final void startCountdown() {
        countdownTimer = new CountdownTimer(60000, 1000);
        countdownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks or onFinish from touching the views after the activity
        // is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    private class CountdownTimer extends CountDownTimer {
        //millisInFuture 定时的时间
        //countDownInterval 间隔时间
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //倒计时完成后的方法
        @Override
        public void onFinish() {
            super.cancel();
            // Restores the link label and re-enables it so another code can be requested.
            binding.hintText.setText("获取验证码");
            binding.hintText.setEnabled(true);
        }

        // 每倒计时一秒的回调
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated: with 59,400 ms left the label reads 59s. The link stays
            // disabled until onFinish.
            binding.hintText.setText("重新获取" + millisUntilFinished / 1000 + "s");
            binding.hintText.setEnabled(false);
        }

    }
}
