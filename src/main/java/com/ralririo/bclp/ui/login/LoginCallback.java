/*
 * Handles the login reply for both passes of LoginActivity.login and tells them apart by whether
 * companyId is empty. Code 100 with data either completes the login or, on a first pass with
 * several entries, opens a company chooser. Completing the login fills the user with the
 * credentials, token and remember choice, then loads user info and binds push aliases. Code 101
 * shows the server's message, and any other code shows a generic toast.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.responseresult.LoginResult;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

class LoginCallback extends ResultCallback<LoginResult> {
    final LoginActivity activity;
    final String companyId;
    final String loginName;
    final String password;

    LoginCallback(LoginActivity activity, Context context, b.d.a.a.b.f parser, String companyId, String password, String loginName) {
        super(context, parser);
        this.activity = activity;
        this.companyId = companyId;
        this.password = password;
        this.loginName = loginName;
    }

    @Override
    public void onSuccess(LoginResult result, int id) {
        if (result.getCode() == 100) {
            // A missing or empty list counts as failure on both passes.
            if (result.getData() == null || result.getData().size() == 0) {
                ToastUtil.showToast(activity.activityContext, "登录信息获取失败");
            } else if (!TextUtils.isEmpty(companyId)) {
                if (!TextUtils.isEmpty(result.getData().get(0).getToken())) {
                    UserSession.getInstance().getUser().setPassword(password);
                    UserSession.getInstance().getUser().setInputName(loginName);
                    UserSession.getInstance().getUser().setLoginIn(true);
                    UserSession.getInstance().getUser().setToken(result.getData().get(0).getToken());
                    UserSession.getInstance().getUser().setRememberPwd(activity.binding.agreeCheckBox.isChecked());
                    UserSession.getInstance().saveUser();
                    activity.loadUserInfo();
                    PushAliasHelper.bindAliasAndTags(activity);
                } else {
                    ToastUtil.showToast(activity.activityContext, "登录信息获取失败");
                }
            } else {
                // First pass with exactly one entry: that entry becomes the session user directly,
                // with no chooser.
                if (result.getData().size() == 1) {
                    result.getData().get(0).setPassword(password);
                    result.getData().get(0).setInputName(loginName);
                    result.getData().get(0).setLoginIn(true);
                    result.getData().get(0).setToken(result.getData().get(0).getToken());
                    result.getData().get(0).setRememberPwd(activity.binding.agreeCheckBox.isChecked());
                    UserSession.getInstance().setUser(result.getData().get(0));
                    activity.loadUserInfo();
                    PushAliasHelper.bindAliasAndTags(activity);
                } else {
                    // Names are added in data order, so each chooser position matches the
                    // result.getData() index that CompanyItemClickListener reads.
                    ArrayList<String> items = new ArrayList<>();
                    for (UserBean bean : result.getData()) {
                        items.add(bean.getCompanyName());
                    }
                    activity.dialog = DialogUtil.showChooseDialogWithCallback(activity.activityContext, items, new CompanyItemClickListener(this, result));
                    activity.dialog.show();
                }
            }
        } else if (result.getCode() == 101) {
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        } else {
            ToastUtil.showToast(activity.activityContext, "登录失败，请稍后再试~");
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A network error ends the attempt with a toast; nothing retries the login.
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
