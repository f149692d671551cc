/*
 * Routes a tap on a home-page function tile to its screen. The tile's FunctionItem comes from the
 * view tag that MainFunctionAdapter sets, and every launch uses the adapter's context as the
 * Activity. For company type YHLX20, the user's auth status gates every item except RG_PAI_DUI.
 * Any status other than RZZT90 ends in a dialog or a toast, and nothing opens. YU_YUE_PAI_DUI does
 * not open a screen directly: it starts a query on the adapter, and the query's callback chooses
 * the screen.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bidding.BiddingManagerActivity;
import com.ralririo.bclp.ui.bid.BidListActivity;
import com.ralririo.bclp.ui.diaodu.DiaoDuListActivity;
import com.ralririo.bclp.ui.dispatch.DispatchListActivity;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.main.bean.FunctionItem;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.report.ReportActivity;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiActivity;
import com.ralririo.bclp.ui.toubiao.TouBiaoListActivity;
import com.ralririo.bclp.ui.waybill.WaybillListActivity;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

/**
 * 首页服务列表点击事件
 */
class FunctionItemClickListener implements View.OnClickListener {

    /**
     * Owning adapter. It is package-private so that the dialog listeners can reach its context
     * through this field.
     */
    final MainFunctionAdapter adapter;

    FunctionItemClickListener(MainFunctionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        // Repeat taps that ClickFilter judges too fast are dropped before any dialog or launch.
        if (ClickFilter.isFastClick()) {
            return;
        }

        // The tag must be a FunctionItem, because a null tag would make the switch below throw a
        // NullPointerException.
        FunctionItem item = (FunctionItem) v.getTag();

        // 日干排队无需认证，直接打开
        if (item == FunctionItem.RG_PAI_DUI) {
            // This check runs before the session is read, so it works for any company type.
            RiGangPaiDuiActivity.open((Activity) adapter.context);
            return;
        }

        // 查看账号认证信息
        String companyType = UserSession.getInstance().getUser().getUserCompanyType();
        // Only company type YHLX20 is checked; any other type, including null, skips straight to
        // the switch.
        if ("YHLX20".equals(companyType)) {

            // 未认证
            if ("RZZT10".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                // Order matters: RZZT10, RZZT40 and RZZT20 are tested before the catch-all below,
                // so each gets its own message or listener.
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "您还尚未认证，是否前去认证?",
                        new UnauthorizedDialogListener(this));
                return;
            }

            // 认证失败
            if ("RZZT40".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "认证失败，请验证信息后重新提交认证，是否前去认证?",
                        new FailedAuthDialogListener(this));
                return;
            }

            // 认证待审核
            if ("RZZT20".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                ToastUtil.showToast(adapter.context, "正在认证中，请注意短信及推送提醒");
                return;
            }

            // 操作未认证
            if (!"RZZT90".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                // Any status other than the four named ones lands here. For example, a null status
                // fails every equals call above and shows this dialog.
                DialogUtil.showConfirmDialog(adapter.context, "提示", "否", "是",
                        "您还尚未认证，是否前去认证?",
                        new UnauthorizedRetryDialogListener(this));
                return;
            }
        }


        // Reached by YHLX20 users whose status is RZZT90 and by users of any other company type.
        switch (item) {

            case DAO_HUO_QUE_RENG:
                WeexPageManagerActivity.open((Activity) adapter.context,
                        new WeexJSCallInfo("and_wayBillConfirm.js"));
                break;

            case YUN_DAN_LI_SHI:
                WeexPageManagerActivity.open((Activity) adapter.context,
                        new WeexJSCallInfo("and_wayBillList.js"));
                break;

            case YU_YUE_PAI_DUI:
                // Asynchronous: LineUpCurrentCallback chooses the screen later from the server's
                // answer.
                adapter.queryLineUpCurrent();
                break;

            case RG_PAI_DUI:
                adapter.queryRiGangCurrent();
                break;

            case TOU_BIAO_GUAN_LI:
                BidListActivity.open((Activity) adapter.context);
                break;

            case TOU_BIAO:
                TouBiaoListActivity.open((Activity) adapter.context);

                break;

            case CHE_LIANG_DIAO_DU:
                DiaoDuListActivity.open((Activity) adapter.context);
                break;

            case QI_YUN_JING_JIA:
                JingJiaListActivity.open((Activity) adapter.context);

                break;

            case QIANG_DAN:
                QiangDanListActivity.open((Activity) adapter.context);
                break;

            case JING_QIANG_DA_TING:
                // Only this launch passes the item's display name along.
                BiddingManagerActivity.open((Activity) adapter.context, item.getName());
                break;

            case JIE_DAN:
                JieDanListActivity.open((Activity) adapter.context);

                break;

            case RI_QING_RI_JIE:
                WeexPageManagerActivity.open((Activity) adapter.context,
                        new WeexJSCallInfo("and_daySettle.js"));
                break;

            case YUN_SHU_WEI_TUO:
                DispatchListActivity.open((Activity) adapter.context);
                break;

            case DIAO_DU_GEN_ZONG:
                WaybillListActivity.open((Activity) adapter.context);
                break;

            case WAYBILL_MANAGER:
                WeexPageManagerActivity.open((Activity) adapter.context,
                        new WeexJSCallInfo("and_wayBillManage.js"));
                break;

            // Both report items fall through to the same ReportActivity.
            case YING_FU_BAO_BIAO:
            case YING_SHOU_BAO_BIAO:
                ReportActivity.open((Activity) adapter.context);
                break;

                default:
                    // Any item without a case here only shows a placeholder toast.
                    ToastUtil.showToast(adapter.context, "功能建设中。。。");
                    break;
        }
    }
}
