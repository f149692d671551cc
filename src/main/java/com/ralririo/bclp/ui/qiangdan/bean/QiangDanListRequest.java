/*
 * Serializable query for the order list: optional filter strings, a list of statuses, and paging
 * that starts at page 1 with 10 rows per page.
 */
package com.ralririo.bclp.ui.qiangdan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QiangDanListRequest implements Serializable {
    public String pickNo;
    public String robbedNo;
    public String publishTimeB;
    public String publishTimeE;
    public String companyName;
    public String robbedTimeStartB;
    public String robbedTimeStartE;
    public String requestCompanyId;
    public String requestCompanyType;
    public String requestUserId;
    public String settleType;
    public String startPoint;
    public String endPoint;
    public String robberCompanyId;
    // 抢单状态
    public ArrayList<String> robbedStatuss = new ArrayList<>();
    public int page = 1;
    public int length = 10;

}
