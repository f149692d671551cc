/*
 * Password change form with three fields: thirdEdit holds the old password, firstEdit the new one
 * and secondEdit the repeat. Each field gets a custom selection callback and has long-press turned
 * off. On a click whose view id is the confirm button, validateInput runs. If it passes, the old
 * and new passwords, plus the user id, company id and company type from UserSession, are sent with
 * a ChangePasswordCallback. binding is set in initContentView and must exist before initListener
 * runs.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.ButtonFormBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.cy.ganggang.bclp.R;

/** 修改密码Fragment */
public class ChangePasswordFragment extends BaseFragment{

    private ButtonFormBinding binding;

    @Override
    protected int getLayoutId() {
        return 2131427432;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {
        binding.submitButton.setOnClickListener(this);
        // Each field gets its own action-mode callback object, and each is built with this
        // fragment.
        binding.thirdEdit.setCustomSelectionActionModeCallback(new OldPasswordActionModeCallback(this));
        binding.firstEdit.setCustomSelectionActionModeCallback(new NewPasswordActionModeCallback(this));
        binding.secondEdit.setCustomSelectionActionModeCallback(new ConfirmPasswordActionModeCallback(this));
        binding.thirdEdit.setLongClickable(false);
        binding.firstEdit.setLongClickable(false);
        binding.secondEdit.setLongClickable(false);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_button:
                if (validateInput()){
                    String oldPassword = binding.thirdEdit.getText().toString();
                    String newPassword = binding.firstEdit.getText().toString();
                    DialogUtil.showLoading(activity, "修改中...");
                    Map<String, String> params = new HashMap<>();
                    // userId, updateId and requestUserId all take the logged-in user's id, so
                    // UserSession must already hold a user here.
                    params.put("userId", UserSession.getInstance().getUser().getUserId());
                    params.put("updateId", UserSession.getInstance().getUser().getUserId());
                    params.put("passwordOld", oldPassword);
                    params.put("password", newPassword);
                    params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
                    params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
                    params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
                    RequestApi.updatePwd(activity,params, new ChangePasswordCallback(this, activity, new GsonParser()));
                }

        }
    }

    /**
     * Stops at the first failure with a toast, in this order: each field non-empty, the two new
     * entries equal, new different from old, then old and new each at least 6 ASCII letters or
     * digits. For example, old "abc123" with new "abc1234" twice passes. A new "abc123" is
     * rejected as a repeat of the old one. A new "ab12" typed twice fails only at the last check.
     */
    private boolean validateInput() {
        String oldPassword = binding.thirdEdit.getText().toString();
        String newPassword = binding.firstEdit.getText().toString();
        String againInputNewPassword = binding.secondEdit.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showToast(activity, "请输入旧密码");
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(activity, "请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(againInputNewPassword)) {
            ToastUtil.showToast(activity, "请再次输入新密码");
            return false;
        }
        // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as different.
        if (!newPassword.equals(againInputNewPassword)) {
            ToastUtil.showToast(activity, "新密码两次输入不一致");
            return false;
        }
        // This runs before the format checks, so identical but badly formed passwords get the
        // repeat message instead of the format one.
        if(oldPassword.equals(newPassword)){
            ToastUtil.showToast(activity, "新密码不可与原密码重复");
            return false;
        }
        String regex = "^[A-Za-z0-9]+$";
        Pattern pattern=Pattern.compile(regex);
        Matcher oldPasswordMatcher = pattern.matcher(oldPassword);
        Matcher newPasswordMatcher = pattern.matcher(newPassword);
        // The old password is also format-checked locally, before any request is sent.
        if((oldPassword.length()<6)||!oldPasswordMatcher.matches()){
            ToastUtil.showToast(activity, "请输入6-12位数字和字母组合的正确原密码");
            return false;
        }
        if((newPassword.length()<6)||!newPasswordMatcher.matches()){
            ToastUtil.showToast(activity, "请输入6-12位数字和字母组合的正确新密码");
            return false;
        }
        return true;
    }
}
