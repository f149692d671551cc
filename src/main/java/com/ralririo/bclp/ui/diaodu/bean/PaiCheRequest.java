/*
 * Serializable payload assembled from checked order items and passed to the dispatch screen. Its
 * constructor stamps the current session user's company and user identity, and its two lists start
 * empty so callers can append groups without null checks.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.session.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaiCheRequest implements Serializable {
    public String number;
    public String weight;
    /**
     * Kept as a string and starts at "0"; submitPaiChe overwrites it with the total rounded to two
     * decimals.
     */
    public String totalPrice="0";

    public String requestCompanyId;
    public String requestCompanyType;
    public String requestCompanyName;
    public String requestUserId;

    public ArrayList<TenderPriceModel> tTenderPriceModelList;

    public ArrayList<RequestInfo> tOrderModelList;

    /**
     * Reads the session user on each of four lines, so a user must be present when this is
     * constructed, otherwise a NullPointerException is thrown.
     */
    public PaiCheRequest() {
        requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        requestCompanyName = UserSession.getInstance().getUser().getCompanyName();
        requestUserId = UserSession.getInstance().getUser().getUserId();
        requestCompanyType = UserSession.getInstance().getUser().getCompanyType();
        tOrderModelList = new ArrayList<>();
        tTenderPriceModelList = new ArrayList<>();
    }

    public static class TenderPriceModel implements Serializable {
        public String entrustedWeight;
        public String userId;
        public String vehicleKind;
        public String vehicleNo;
        public String mobile;
        public String name;
    }

    public static class RequestInfo implements Serializable {
        public String businessTime; //业务时间
        public String companyId; //货主ID
        public String orderNo;  //主单号
        public String totalWeight; //吨位

        /**
         * Initialized inline so items can be added right after creation; submitPaiChe only keeps a
         * RequestInfo whose list ends up non-empty.
         */
        public List<TPlanItemsBean> tOrderItemModels= new ArrayList<>();

        public static class TPlanItemsBean implements Serializable {
            public String companyId;  //委托公司ID
            public String endPoint;   //目的地
            public String inputWeight;  //流通吨数
            public String orderItemNo; //委托明细单号
            public String orderNo;  // 主单号
            public String planQuantity; //流通件数
            public String productName;  //产品名称
            public String specDesc; //产品规格
            public String startPoint; //起点
        }
    }
}
