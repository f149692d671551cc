/*
 * Holds one push message as a Serializable list item. Its public, mutable fields carry the message
 * type, order and tender numbers, title, text, timing, read state, target page and notification
 * id. The string constants group the line, bid, receipt, robbed and tender values, and two int
 * constants give the appPage values.
 */
package com.ralririo.bclp.push.bean;

import com.ralririo.bclp.base.MultiItem;

import java.io.Serializable;

public class PushInfo extends MultiItem implements Serializable{

    public static final String TYPE_LINE_01 = "01";
    public static final String TYPE_LINE_50 = "50";
    public static final String TYPE_LINE_40 = "40";
    public static final String TYPE_LINE_30 = "30";
    public static final String TYPE_LINE_20 = "20";
    public static final String TYPE_LINE_XXGL = "XXGL";

    public static final String RI_GANG_PAI_DUI_MES = "disp_queueDetailStatus";//排队信息
    public static final String TYPE_BID = "bid";// 竞价
    public static final String TYPE_RECEIPT = "receipt";
    public static final String TYPE_ROBBED = "robbed";// 抢标成功
    public static final String TYPE_ROBBED_FAILD = "robbedFaild";// 抢标失败
    public static final String TYPE_TENDER_INVITE = "tender_invite";
    public static final String TYPE_TENDER_SUCCESS = "tender_success";// 中标

    public static final int APPPAGE_BIDDING = 0;//竞标中页面
    public static final int APPPAGE_BID_HISTORY = 1;//竞标历史页面

    /**
     * Static and not final, so one value is shared by every instance and by any code that changes
     * it.
     */
    public static int NOTIFY_ID = 0;

    /**
     * These strings start empty rather than null, but endTime, orderRobbedNo and tenderNo start
     * null.
     */
    public String type = "";
    public String orderNo = "";
    public String date = "";
    public String title = "";
    public String text = "";
    public long time;
    public boolean read = false;
    public long duration;
    public String endTime;//结束时间
    public int notifyId;//消息id
    public String orderRobbedNo;
    public int appPage;// 跳转页面标识 0 为竞价中 1 为竞价历史
    public String tenderNo;// 招标单号


    /**
     * Every PushInfo reports the same view type, 13, whatever its type field holds.
     */
    @Override
    public int getItemViewType() {
        return 13;
    }
}
