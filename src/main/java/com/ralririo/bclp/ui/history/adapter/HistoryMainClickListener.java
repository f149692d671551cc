/*
 * Decides what a tap on a history menu row does, using the entry that HistoryMainAdapter stored as
 * the row's tag. RI_GANG_PAI_DUI_LI_SHI opens at once. For users whose company type is YHLX20,
 * every other entry first passes a gate on the auth status: the result is either a confirm dialog
 * tied to one of three listeners, a toast, or the tap going through. Entries that pass are mapped
 * to their history page, and YUN_DAN_LI_SHI is shown as a Weex page.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.history.JingJiaHistoryActivity;
import com.ralririo.bclp.ui.history.QiangDanHistoryActivity;
import com.ralririo.bclp.ui.history.RiGangPaiDuiHistoryActivity;
import com.ralririo.bclp.ui.history.TouBiaoHistoryActivity;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.lineUp.LineUpHistoryActivity;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

class HistoryMainClickListener implements View.OnClickListener{

    final HistoryMainAdapter adapter;

    HistoryMainClickListener(HistoryMainAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // When ClickFilter reports a fast click, this returns before any dialog or navigation, so
        // the tap changes nothing.
        if (ClickFilter.isFastClick()) {
            return;
        }
        // this entry opens without the verification check
        switch ((HistoryMainItem) v.getTag()) {
            case RI_GANG_PAI_DUI_LI_SHI: {
                RiGangPaiDuiHistoryActivity.open((Activity) adapter.context);
                return;
            }
            default:
                break;
        }
        // users of this company type must be verified before opening a history page
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            // Each check puts the constant first, so a null type or status fails the match instead
            // of throwing. A null status therefore reaches the last branch and gets the
            // AuthPendingClickListener dialog.
            if ("RZZT10".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "您还尚未认证，是否前去认证?", new UnverifiedAuthClickListener(this));
                return;
            } else if ("RZZT40".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "认证失败，请验证信息后重新提交认证，是否前去认证?", new AuthFailedClickListener(this));
                return;
            } else if ("RZZT20".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                ToastUtil.showToast(adapter.context, "正在认证中，请注意短信及推送提醒");
                return;
            } else if (!"RZZT90".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "您还尚未认证，是否前去认证?", new AuthPendingClickListener(this));
                return;
            }
        }

        // Reached by users of other company types, or by YHLX20 users whose status is RZZT90.
        switch ((HistoryMainItem) v.getTag()) {
            case RI_GANG_PAI_DUI_LI_SHI: {
                RiGangPaiDuiHistoryActivity.open((Activity) adapter.context);
                break;
            }
            case PAI_DUI_LI_SHI: {
                LineUpHistoryActivity.open((Activity) adapter.context);
                break;
            }
            case TOU_BIAO_LI_SHI: {
                TouBiaoHistoryActivity.open((Activity) adapter.context);
                break;
            }
            case JING_JIA_LI_SHI: {
                JingJiaHistoryActivity.open((Activity) adapter.context);
                break;
            }
            case QIANG_DAN_LI_SHI: {
                QiangDanHistoryActivity.open((Activity) adapter.context);
                break;
            }
            case YUN_DAN_LI_SHI: {
                // Runs the and_wayBillList.js page inside WeexPageManagerActivity instead of a
                // dedicated activity.
                WeexPageManagerActivity.open((Activity) adapter.context, new WeexJSCallInfo("and_wayBillList.js"));
                break;
            }
            default:
                // Any entry not listed only gets a toast saying the feature is still being built.
                ToastUtil.showToast(adapter.context, "功能建设中。。。");
                break;
        }
    }
}
