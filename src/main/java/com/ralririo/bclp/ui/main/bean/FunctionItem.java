/*
 * Maps each home screen function to a display name, an int taken from R.drawable and a formId
 * string. Code can pick the constant whose formId matches a key, then show that constant's name
 * and icon. WEI_ZHI carries an empty formId.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.app.R;

/**
 * Describe: ⟪app主界面功能模块⟫
 */
public enum FunctionItem {

    WEI_ZHI("未知", R.drawable.function_unknown, ""),
    JIE_DAN("接单", R.drawable.other_logo_receive_orders, "app_receipt"),
    DAO_HUO_QUE_RENG("运输跟踪",R.drawable.other_logo_track, "app_arrival_confirm"),
    /**
     * GEN_DUO's formId is the same text as its display name, not an app_ key, so a formId lookup
     * for it must use that exact text.
     */
    GEN_DUO("更多", R.drawable.other_logo_more, "更多"),
    YU_YUE_PAI_DUI("预约排队", R.drawable.other_logo_reservation, "app_queue2"),
    RG_PAI_DUI("示例排队", R.drawable.other_logo_quene, "app_queue_rg"),
    DIAO_DU_GEN_ZONG("调度跟踪", R.drawable.function_dispatch_track, "app_scheduling_tracking"),
    RI_QING_RI_JIE("日清日结", R.drawable.other_logo_daily, "app_day_clean"),
    YUN_DAN_LI_SHI("运单历史", R.drawable.other_logo_history, "app_waybill_his"),
    YING_FU_BAO_BIAO("应付报表", R.drawable.other_logo_payable_statement, "app_payment_report"),
    YING_SHOU_BAO_BIAO("应收报表", R.drawable.other_logo_statements_receivable, "app_receive_report"),
    HE_TONG_CHA_XUN("合同查询", R.drawable.other_logo_contract_qurying, "app_contract_query"),
    YUN_SHU_WEI_TUO("运输委托", R.drawable.other_logo_delegation, "app_trans_commission"),
    QIANG_DAN("抢单", R.drawable.other_logo_grab, "app_rob"),
    CHE_LIANG_DIAO_DU("车辆调度", R.drawable.other_logo_vehicle_scheduling, "app_dispatch"),
    QI_YUN_JING_JIA("汽运竞价", R.drawable.other_logo_bidding, "app_bid"),
    /**
     * TOU_BIAO and TOU_BIAO_GUAN_LI share one drawable, as do QI_YUN_JING_JIA and
     * JING_QIANG_DA_TING, so the icon alone does not identify an entry.
     */
    TOU_BIAO("投标", R.drawable.other_logo_bid, "app_tender"),
    TOU_BIAO_GUAN_LI("投标管理", R.drawable.other_logo_bid, "app_bclp_tender"),
    JING_QIANG_DA_TING("竞价抢单", R.drawable.other_logo_bidding, "app_order_bid"),
    WAYBILL_MANAGER("运单管理", R.drawable.function_waybill_manage, "app_team_wayBillManage");
    /**
     * name, resourceId and formId are per-constant state that the constructor assigns once when
     * the enum class initializes.
     */
    private String name;

    private int resourceId;


    private String formId;

    FunctionItem(String name, int resourceId, String formId) {
        this.name = name;
        this.resourceId = resourceId;
        this.formId = formId;
    }

    public String getFormId() {
        return formId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }
    /**
     * Each enum constant exists only once, so this setter and the two below change the value for
     * every holder of that constant for the rest of the process, not for a copy.
     */
    public void setFormId(String formId) {
        this.formId = formId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
