/*
 * Parallel table to FunctionItem for group title headers, where each constant pairs a display name
 * and drawable with a formId. Most formIds match FunctionItem's, but YU_YUE_PAI_DUI uses app_queue
 * here and app_queue2 there, so matching the two enums by formId misses that pair.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.app.R;

/**
 * Describe: ⟪app主界面分组标题模块⟫
 */
public enum FunctionTitleItem {
    WEI_ZHI("未知", R.drawable.title_unknown, ""),
    CHE_LIANG_DIAO_DU("车辆调度", R.drawable.vehicle_scheduling_icon, "app_dispatch"),
    YU_YUE_PAI_DUI("预约排队", R.drawable.reservation_icon, "app_queue"),
    RG_PAI_DUI("示例排队", R.drawable.quene_icon, "app_queue_rg"),
    RI_QING_RI_JIE("日清日结", R.drawable.daily_icon, "app_day_clean"),
    DAO_HUO_QUE_RENG("运输跟踪", R.drawable.track_icon, "app_arrival_confirm"),
    /**
     * SAO_YI_SAO and ER_WEI_MA share one drawable but carry different formIds.
     */
    SAO_YI_SAO("扫一扫", R.drawable.sao_yi_sao, "app_scan"),
    QIANG_DAN("抢单", R.drawable.grab_icon, "app_rob"),
    YUN_SHU_WEI_TUO("运输委托", R.drawable.delegation_icon, "app_trans_commission"),
    /**
     * Spelled QI_YUN_JIN_JIA here but QI_YUN_JING_JIA in FunctionItem, so matching constants
     * across the enums by name() fails for this entry, while formId app_bid still matches.
     */
    QI_YUN_JIN_JIA("汽运竞价", R.drawable.bidding_icon, "app_bid"),
    TOU_BIAO("投标", R.drawable.bid_icon, "app_tender"),
    ER_WEI_MA("二维码", R.drawable.sao_yi_sao, "app_qr_code"),
    WAYBILL_MANAGE("运单管理", R.drawable.title_waybill_manage, "app_team_wayBillManage"),
    JIE_DAN("接单", R.drawable.order_receiving_icon, "app_receipt");
    private String name;
    private int resourceId;
    private String formId;
    FunctionTitleItem(String name, int resourceId, String formId) {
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
     * As in FunctionItem, these setters mutate the single shared constant, so a change is visible
     * everywhere that constant is used.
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
