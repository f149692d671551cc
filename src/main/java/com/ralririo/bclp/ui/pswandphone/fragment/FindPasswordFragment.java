/*
 * Password reset form in which the user enters a phone, a verification code and a new password.
 * The code link validates the phone and requests a code with type "2" through
 * SendResetCodeCallback. The confirm button runs validateInput and sends mobile, password and code
 * through FindPasswordResultCallback, which also receives the phone and password. startCountdown
 * drives a 60-second resend timer on the link label, which onDestroyView cancels. initData reads
 * binding, so initContentView must have set it first.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.EditTextFormBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.cy.ganggang.bclp.R;

/** 找回密码Fragment */
public class FindPasswordFragment extends BaseFragment{

    private EditTextFormBinding binding;
    /**
     * Resend countdown; it stays null until a code is first sent and is reset in onDestroyView.
     */
    private CountdownTimer countdownTimer;

    @Override
    protected void initData() {
        // Reads the extra that FindPasswordActivity.open stores. A null or empty value leaves the
        // phone field untouched.
        String phone = getActivity().getIntent().getStringExtra("phone");
        if (!StringUtils.isNullOrEmpty(phone)) {
            binding.firstEdit.setText(phone);
        }
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return 2131427493;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {
        binding.confirmButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // Only the new-password field gets the custom selection callback and has long-click turned
        // off.
        binding.secondEdit.setCustomSelectionActionModeCallback(new PasswordActionModeCallback(this));
        binding.secondEdit.setLongClickable(false);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickFilter flags are dropped before the base handler runs.
        if (ClickFilter.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_button:
                if(validateInput()){
                    String phone = binding.firstEdit.getText().toString();
                    String veficode = binding.thirdEdit.getText().toString();
                    String pwd = binding.secondEdit.getText().toString();
                    DialogUtil.showLoading(activity, "处理中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile",phone);
                    params.put("password",pwd);
                    params.put("code",veficode);
                    // The phone and password are passed to the result callback along with the
                    // request.
                    RequestApi.appUpdatePassword(activity,params, new FindPasswordResultCallback(this, activity, new GsonParser(),phone,pwd));
                }
                break;
            case R.id.hint_text:
                if(validatePhone()){
                    String phone = binding.firstEdit.getText().toString();
                    DialogUtil.showLoading(activity, "发送中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile",phone);
                    // Unlike the registration screen, which sends only the mobile number, this
                    // code request adds type "2".
                    params.put("type","2");
                    RequestApi.sendVerificationCode(activity,params, new SendResetCodeCallback(this, activity, new GsonParser()));
                }
                break;
        }
    }

    /**
     * Checks in this order and stops at the first failure: a valid phone, a non-empty code of
     * exactly 6 characters, then a password of at least 6 ASCII letters or digits. The code's
     * length is checked but not its characters, so "12a45b" passes here. For example, a valid
     * phone with code "123456" and password "pass12" passes.
     */
    private boolean validateInput() {
        if (!validatePhone()) {
            return false;
        }
        String veficode = binding.thirdEdit.getText().toString();
        if(StringUtils.isNullOrEmpty(veficode)){
            ToastUtil.showToast(activity,"请输入验证码");
            return false;
        }
        if(veficode.length()!=6){
            ToastUtil.showToast(activity,"请输入六位数字验证码");
            return false;
        }
        String strPwd = binding.secondEdit.getText().toString();
        if (StringUtils.isNullOrEmpty(strPwd)) {
            ToastUtil.showToast(activity, "请输入密码");
            return false;
        }

        String regex = "^[A-Za-z0-9]+$";
        Pattern pattern=Pattern.compile(regex);
        Matcher matcher = pattern.matcher(strPwd);
        if((strPwd.length()<6)||!matcher.matches()){
            ToastUtil.showToast(activity, "请输入6-12位数字和字母组合的正确密码");
            return false;
        }
        return true;
    }

    /**
     * An empty number is tested first, then StringUtils.isValidMobile; each failure shows its own
     * toast. Shared by validateInput and the code request.
     */
    private boolean validatePhone(){
        String strPhone = binding.firstEdit.getText().toString();
        if (StringUtils.isNullOrEmpty(strPhone)) {
            ToastUtil.showToast(activity, "请输入手机号码");
            return false;
        }
        if (!StringUtils.isValidMobile(strPhone)) {
            ToastUtil.showToast(activity, "请输入11位正确手机号码");
            return false;
        }
        return true;
    }

    /**
     * Package-private. Builds a 60,000 ms timer with 1,000 ms ticks and keeps it so onDestroyView
     * can cancel it.
     */
    final void startCountdown() {
        countdownTimer = new CountdownTimer(60000, 1000);
        countdownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops later ticks or onFinish from writing to the views once they are
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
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
            // Restores the link label and re-enables it for another request.
            binding.titleText.setText("获取验证码");
            binding.titleText.setEnabled(true);
        }

        // 每倒计时一秒的回调
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated: with 45,800 ms left the label reads 45s. The link stays
            // disabled until onFinish.
            binding.titleText.setText("重新获取" + millisUntilFinished / 1000 + "s");
            binding.titleText.setEnabled(false);
        }

    }
}
