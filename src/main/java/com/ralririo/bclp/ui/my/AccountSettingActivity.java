/*
 * Shows account settings with the signed-in user's masked mobile number and runs sign-out. One
 * clickable row opens a confirmation dialog, which is kept in closeDialog, and another opens the
 * change-password screen. loginOut shows a loading dialog and sends the user id to the logout
 * endpoint, and LogoutCallback handles the reply. logout clears local state step by step and ends
 * on the login screen.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.PushNotificationHelper;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.pswandphone.ChangePasswordActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemDetailBindingBase;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingActivity extends BaseTitleActivity {

    ItemDetailBindingBase binding;

    public static void open(Activity activity) {
        ActivityUtils.<AccountSettingActivity>startActivityWithTransition(activity, AccountSettingActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.nameText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        getTitleTextView().setText("\u8d26\u53f7\u8bbe\u7f6e");
        // Requires a signed-in user, because getUser() is dereferenced directly.
        binding.valueText.setText(StringUtils.maskMobile(UserSession.getInstance().getUser().getMobile()));
    }

    public void loginOut() {
        DialogUtil.showLoading(AccountSettingActivity.this,"\u6b63\u5728\u9000\u51fa...");
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("id",UserSession.getInstance().getUser().getId());
        RequestApi.loginOut(this,paramMap,new LogoutCallback(this,this,new GsonParser()));
    }

    @Override
    protected int getContentResId() {
        return R.layout.my_account_setting;
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, then the view id picks the action. Ids not listed in the
        // switch cause no further action here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.suffix_text:
                // Kept in the package-visible closeDialog field so code holding this activity can
                // reach the dialog later.
                closeDialog = DialogUtil.showCancelableDialog(activityContext, "\u63d0\u793a", "\u53d6\u6d88", "\u786e\u5b9a", "\u786e\u5b9a\u9000\u51fa\u5417?", new AccountSettingDialogClickListener(this),false);
                break;
            case R.id.value_text:
                ChangePasswordActivity.open(AccountSettingActivity.this);
                break;

        }
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    Dialog closeDialog;


    /**
     * Signs out locally in a fixed order: cancel notifications, unbind the push alias, clear the
     * session, exit the application's activities, and finally open the login screen from this
     * activity.
     */
    final void logout() {
        PushNotificationHelper.cancelAllNotifications(AccountSettingActivity.this);
        PushAliasHelper.unBindAlias2(AccountSettingActivity.this);
        UserSession.getInstance().logout();
        BaseApplication.getInstance().exit();
        LoginActivity.open(AccountSettingActivity.this);
    }

}
