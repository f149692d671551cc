/*
 * Serializable query for a paged, filtered tender list, made of origin and destination names,
 * status names, a publish time window and paging values.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TouBiaoListRequest implements Serializable {

    public String requestCompanyId;
    public String tenderNo;

    /**
     * 出发地-省份
     */
    public String originProvinceName;
    /**
     * 出发地-城市
     */
    public String originCityName;
    /**
     * 出发地-区/县
     */
    public String originDistrictName;


    /**
     * 目的地-省份
     */
    public String destinationProvinceName;
    /**
     * 目的地-城市
     */
    public String destinationCityName;
    /**
     * 目的地-区/县
     */
    public String destinationDistrictName;


    /**
     * Starts as an empty list rather than null, so callers can add status names directly.
     */
    public ArrayList<String> statusNames = new ArrayList<>();

    /**
     * 投标发布开始时间
     */
    public String publishTimeB;

    /**
     * 投标发布结束时间
     */
    public String publishTimeE;

    /**
     * Paging starts on page 1 with 10 rows per page.
     */
    public int page = 1;
    public int length = 10;


}
