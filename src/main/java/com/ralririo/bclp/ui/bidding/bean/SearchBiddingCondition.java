/*
 * Carries the paging and filter parameters sent with each bidding-hall, grab-hall or history list
 * request. listType decides which request BiddingBaseFragment issues, and each fragment's
 * createCondition fills only the fields its list needs. BiddingFragment hands a fresh instance to
 * BiddingSearchActivity.open when the user searches.
 */
package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.base.MultiItem;

import java.io.Serializable;
import java.util.List;

/**
 * 根据页面类型决定设置哪些字段
 */
public class SearchBiddingCondition extends MultiItem implements Serializable {
    /**
     * 列表类型
     */
    public int listType; // 1 竞价大厅 2 抢单大厅 3 竞价历史
    /**
     * length is the page size. handleResult treats a reply shorter than this as the last page.
     * page starts at 1, is reset to 1 on every refresh and is incremented before each load-more
     * request.
     */
    public int length = 10;
    public int page = 1;
    // 竞价相关 1 竞价大厅 3 竞价历史
    public String tenderStatus; // 竞价状态
    public String orderType; // 发布类型
    public String bidderCompanyCode; // 竞价者公司ID
    public String bidderCompanyType; // 竞价者公司类型
    public String publishTimeStart; // 发布开始时间
    public String publishTimeEnd; // 发布结束时间
    public String tenderTimeStart;
    public String tenderTimeEnd;
    /**
     * A raw List. BiddingHistoryFragment fills it with the status strings "40" and "50".
     */
    public List tenderStatuss;

    // 抢单相关 2 抢单大厅 3 竞价历史
    public String orderNoTender; //竞价单号
    public String robberCompanyCode; //抢单公司
    public String consignorName;
    public String contractNo; // 合同编号
    public String logisticsBusiNo; // 物流编号
    public String orderNoRobbed; //抢单编号
    public String originName; //装货点
    public String destinationName; // 卸货点
    public String robbedStatus; // 抢单状态
    public String robbedType; //抢单类型
    public String orderRobbedCreateDateMin;
    public String orderRobbedCreateDateMax;
    public String robbedTimeStartMin;//抢单时间
    public String robbedTimeStartMax;//抢单时间
    public String businessSource; // 业务渠道
    /**
     * A raw List as well. BiddingHistoryFragment sets it to hold only "40".
     */
    public List robbedStatuss;

    public boolean select;

    // 常量部分
    public static final String STATUS_BIDDING = "10,20,30,25"; // 竞价大厅
    public static final String STATUS_GRAB = "10,15,20"; // 抢货大厅
    public static final String STATUS_HISTORY = "40,50"; // 竞价历史
    public static final String ORDER_TYPE_DIRECT = "10";
    public static final String ORDER_TYPE_BIDDING = "20";
    public static final String ORDER_TYPE_BID = "30";

    @Override
    public int getItemViewType() {
        // Reports the same view type as BiddingDetailInfo rows.
        return 1;
    }
}
