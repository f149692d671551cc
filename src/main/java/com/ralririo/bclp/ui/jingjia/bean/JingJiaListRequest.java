package com.ralririo.bclp.ui.jingjia.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Filter for the bidding list query. Fields left unset stay null.
 */
public class JingJiaListRequest implements Serializable {
    public String companyName;//招标公司名称
    public String endPoint;//目的地
    public String startPoint;//起始地

    //根据状态查询多个状态方式如下：
    //[JJZZ20,JJZZ40]
    //JJZZ10 待竞价、JJZZ20 竞价中、JJZZ30 已出价、JJZZ40 待定标、JJZZ50 已定标、 JJZZ60 流标
    public ArrayList<String> tenderStatuss =
            new ArrayList<>();

    public String tenderNo;//招标编号
    public String bidderCompanyId;//投标公司ID

    public String requestUserId;//当前登录用户Id
    public String requestCompanyId;//当前用户公司Id

    public String tenderTimeStartB;//投标开始时间区间开始值	格式：yyyy-MM-dd HH:mm:ss
    public String tenderTimeStartE;//投标开始时间区间结束值	格式：yyyy-MM-dd HH:mm:ss

    public String publishTimeB;//招标发布时间区间开始值	格式：yyyy-MM-dd HH:mm:ss
    public String publishTimeE;//招标发布时间区间结束值	格式：yyyy-MM-dd HH:mm:ss

    /**
     * Paging starts at page 1 with 10 rows, unless these are changed.
     */
    public int page = 1;
    public int length = 10;
}
