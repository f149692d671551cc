/*
 * Sends a tap on a function row of the "mine" screen to the right place. The row's tag holds a
 * FunctionItemBean, and the switch opens the matching activity, shows a logout confirmation
 * dialog, or shows a toast for any item it does not handle. The dialog is stored in
 * adapter.dialog, so LogoutDialogClickListener can later close it and start the logout.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.ui.identify.DriverIdentifyDetailActivity;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.ui.my.DriverManagerActivity;
import com.ralririo.bclp.ui.my.FollowCompanyActivity;
import com.ralririo.bclp.ui.my.FollowMotorcadeActivity;
import com.ralririo.bclp.ui.my.MessageNotifyActivity;
import com.ralririo.bclp.ui.my.UserHelpActivity;
import com.ralririo.bclp.ui.my.bean.FunctionItemBean;
import com.ralririo.bclp.ui.pswandphone.ChangePasswordActivity;
import com.ralririo.bclp.ui.pswandphone.FindPasswordActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

class MineFunctionClickListener implements View.OnClickListener {

    final MineFunctionAdapter adapter;

    MineFunctionClickListener(MineFunctionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be set to a FunctionItemBean when the row is bound. A tag of another type
        // throws ClassCastException, and a null tag makes the enum switch throw
        // NullPointerException.
        FunctionItemBean function = (FunctionItemBean) v.getTag();
        switch (function) {
            case MESSAGE_NOTICE:   //消息通知
                MessageNotifyActivity.launch(adapter.context);
                break;
            case TIAN_JIA_SI_JI:  //添加司机
                // Most cases cast adapter.context to Activity, so the adapter must be created with
                // an Activity context.
                DriverManagerActivity.open((Activity) adapter.context);
                break;
            case CHE_LIANG_GUAN_LI:  //车辆管理
                CarManagerActivity.open((Activity) adapter.context);
                break;
            case XIU_GAI_MI_MA:  // 修改密码
                ChangePasswordActivity.open((Activity) adapter.context);
                break;
            case ZHAO_HUI_MI_MA:  // 找回密码
                // Passes the signed-in user's mobile number, so the screen starts with it filled
                // in.
                FindPasswordActivity.open((Activity) adapter.context,
                        UserSession.getInstance().getUser().getMobile());
                break;
            case SHI_YONG_BANG_ZHU:  //使用帮助
                UserHelpActivity.open((Activity) adapter.context);
                break;
            case TUI_CHU_DENG_LU:  // 退出登录
                // Stored on the adapter so the dialog's listener can dismiss or cancel it. Tapping
                // again replaces the reference with the new dialog.
                adapter.dialog = DialogUtil.showCancelableDialog(adapter.context, "提示",
                        "取消", "确定", "确定退出吗?", new LogoutDialogClickListener(this), false);
                break;
            case GE_REN_XIN_XI:  // 个人信息
                // A user with any of these three auth status codes is sent to the detail screen.
                // Every other status, including an empty one, goes to the identify form, and a
                // null status throws here.
                if (UserSession.getInstance().getUser().getAuthStatus().equals("RZZT20")
                        || UserSession.getInstance().getUser().getAuthStatus().equals("RZZT90")
                        || UserSession.getInstance().getUser().getAuthStatus().equals("RZZT40")) {
                    DriverIdentifyDetailActivity.open((Activity) adapter.context);
                } else {
                    DriverIdentifyActivity.open((Activity) adapter.context);
                }
                break;
            case FOLLOW_SOURCE:
                FollowCompanyActivity.launch(adapter.context);
                break;
            case FOLLOW_COMPANY:
                FollowMotorcadeActivity.launch(adapter.context);
                break;
            default:
                ToastUtil.showToast(adapter.context, "功能建设中。。。");
        }
    }
}
