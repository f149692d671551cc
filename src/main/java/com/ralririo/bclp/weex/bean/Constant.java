/*
 * Holds string keys and the names of the bundled "and_*.js" Weex script files that pages are
 * opened with. WeexPageManagerFragment compares a call's result against these names to choose its
 * title, and GlobalLayoutRenderer loads the same string from assets as the page to render.
 */
package com.ralririo.bclp.weex.bean;

public class Constant {


    /**
     * These two are plain keys, unlike the script file names that follow.
     */
    public static final String LATEST_SIGN_ORDER = "latest_sign_order";
    public final static String LOCATION = "location";
    public static final String VEHICLE_MANGER = "and_vehicleManger.js";
    public static final String WAYBILL_CONFIRM = "and_wayBillConfirm.js";
    public static final String WAYBILL_LIST = "and_wayBillList.js";
    public static final String WAYBILL_MANAGER = "and_wayBillManage.js";
    public static final String WAYBILL_MANAGER_DETAIL = "and_wayBillManageDetail.js";
    public static final String WAYBILL_DETAIL = "and_wayBillDetail.js";
    public static final String INDEX_HISTORY= "and_history.js";
    public static final String INDEX_MESSAGE= "and_message.js";
    //-----竞价中
    public static final String JING_JIA_XIANG_XI="and_biddingDetail.js";

    //-----抢单信息
    public static final String QIANG_DAN_XIANG_XI="and_robDetail.js";

    //-----投标中
    public static final String TOU_BIAO_XIANG_XI="and_tenderDetail.js";

    //------正在装载中
    public static final String INDEX_LOADED="and_loaded.js";

    //------日清日结
    public static final String RI_QING_RI_JIE="and_daySettle.js";

    //首页货运信息
    public static final String HOME_WAYBILL_DETAIL="and_homeWayBillDetail.js";

}
