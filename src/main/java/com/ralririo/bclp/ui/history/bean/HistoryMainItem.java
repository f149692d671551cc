/*
 * Enumerates the history entries, each pairing a display name, an icon drawable and a form id
 * string; WEI_ZHI has an empty form id and reuses YUN_DAN_LI_SHI's icon.
 */
package com.ralririo.bclp.ui.history.bean;

import com.cy.ganggang.bclp.R;

public enum HistoryMainItem {
    WEI_ZHI("未知", R.drawable.history_yun_dan,""),
    YUN_DAN_LI_SHI("运单历史", R.drawable.history_yun_dan,"app_waybill_his"),
    QIANG_DAN_LI_SHI("抢单历史", R.drawable.history_qiang_dan,"app_rob_his"),
    JING_JIA_LI_SHI("竞价历史", R.drawable.history_jing_jia,"app_bid_his"),
    TOU_BIAO_LI_SHI("投标历史", R.drawable.history_tou_biao,"app_tender_his"),
    RI_GANG_PAI_DUI_LI_SHI("日钢排队历史", R.drawable.history_ri_gang_pai_dui,"app_rgqueue_his"),
    PAI_DUI_LI_SHI("排队历史", R.drawable.history_pai_dui,"app_queue_his");

    private String name;//对应的名称
    private int resourceId;//对应的图标
    private String formId;//对应的表单ID
    HistoryMainItem(String name, int resourceId,String formId) {
        this.name = name;
        this.resourceId = resourceId;
        this.formId=formId;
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
     * These setters change the enum constant itself, which exists once per process, so a value set
     * here is seen by every user of that constant from then on.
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
