/*
 * Drives the registration form: one view requests an SMS code for the entered phone, and a button
 * registers the phone, code and password. Each click validates the input first, shows a loading
 * dialog, then sends the request with a callback in this package. SendRegisterCodeCallback calls
 * startCodeTimer on success, which keeps the request view disabled and counts down sixty seconds
 * on it. The password field refuses long-press selection. onDestroyView cancels a running timer.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.os.CountDownTimer;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.InputFormBinding;

import android.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationFragment extends BaseFragment {


    /**
     * Bound in initContentView; the listeners, onClick, the checks and the timer all read it, so
     * it must be set before any of them run.
     */
    private InputFormBinding binding;

    /**
     * The countdown from the latest startCodeTimer call. It is null before a code has been sent
     * successfully and is cleared again in onDestroyView.
     */
    private RegistrationCodeTimer codeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.registration_fragment_layout;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {
        binding.button.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        binding.editView2.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false; // 实现禁用选择，长按时不会出现选择和粘贴界面
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        binding.editView2.setLongClickable(false); //实现禁用选择，长按时不会出现选择和粘贴界面
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.hint_text:
                if (checkPhone()) {
                    String phone = binding.editView1.getText().toString();
                    DialogUtil.showLoading(activity, "发送中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("type", "1");
                    // The timer does not start here; SendRegisterCodeCallback starts it only after
                    // a code-100 reply with data, so a failed send leaves the view enabled for
                    // another try.
                    RequestApi.sendVerificationCode(activity, params, new SendRegisterCodeCallback(this, activity, new GsonParser()));
                }
                break;
            case R.id.confirm_button:
                if (checkRegisterInput()) {
                    String phone = binding.editView1.getText().toString();
                    String code = binding.inputEdit.getText().toString();
                    String password = binding.editView2.getText().toString();
                    DialogUtil.showLoading(activity, "注册中...");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("password", password);
                    params.put("textCode", code);
                    params.put("userType", "10");
                    // userType is fixed at "10" for every registration from this form;
                    // RegisterCallback, not this method, decides whether to leave the screen.
                    RequestApi.registerAppV2(activity, params, new RegisterCallback(this, activity, new GsonParser()));
                }
                break;
        }
    }


    /**
     * Checks stop at the first problem, so one toast shows per click. Example: the code "12345"
     * fails the length check, while "123456" passes. With the password "abc12" the check fails on
     * length, and "abc123" passes. Only the code's length is checked, not whether it is all
     * digits.
     */
    private boolean checkRegisterInput() {
        if (!checkPhone()) {
            return false;
        }
        String code = binding.inputEdit.getText().toString();
        if (StringUtils.isNullOrEmpty(code)) {
            ToastUtil.showToast(activity, "请输入验证码");
            return false;
        }
        if (code.length() != 6) {
            ToastUtil.showToast(activity, "请输入六位数字验证码");
            return false;
        }
        String password = binding.editView2.getText().toString();
        if (!StringUtils.isNullOrEmpty(password)) {
            // The pattern accepts one or more ASCII letters or digits, so any space, symbol or
            // non-Latin character makes the match fail.
            Pattern pSwdCheck = Pattern.compile("^[A-Za-z0-9]+$");
            Matcher matType = pSwdCheck.matcher(password);
            if (password.length() < 6 || matType.matches() != true) {
                ToastUtil.showToast(activity, "请输入6-12位数字和字母组合的正确密码");
                return false;
            }
        } else {
            ToastUtil.showToast(activity, "请输入密码");
            return false;
        }
        return true;

    }

    private boolean checkPhone() {
        String phone = binding.editView1.getText().toString();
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
     * Called by SendRegisterCodeCallback; 60000 ms counted in 1000 ms steps gives about sixty
     * ticks before onFinish.
     */
    final void startCodeTimer() {
        codeTimer = new RegistrationFragment.RegistrationCodeTimer(60000, 1000);
        codeTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to views that are going away. Clearing
        // the field lets a later startCodeTimer begin from null.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    private class RegistrationCodeTimer extends CountDownTimer {

        public RegistrationCodeTimer(long millisInFuture, long countDownInterval) {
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
            // Integer division truncates, so with 45500 ms left the label reads 45s.
            binding.hintView.setText("重新获取" + millisUntilFinished / 1000 + "s");
            binding.hintView.setEnabled(false);
        }
    }
}
