/*
 * Filter and paging parameters for a bid list query. Paging starts at page 1 with 10 rows.
 * statuses starts as an empty list and the place names start as "", while carrierNames, flowStart,
 * flowEnd, the publish times and tenderNo start null.
 */
package com.ralririo.bclp.ui.bid.bean;

import java.util.ArrayList;

public class BidQueryInfo {
    public String carrierCode;
    public ArrayList<String> carrierNames;
    public int length = 10;
    public int page = 1;
    public ArrayList<String> statuses = new ArrayList<>();
    public String publishTimeStart;
    public String publishTimeEnd;
    public ArrayList<String> flowStart;
    public ArrayList<String> flowEnd;
    public String originCityName = "";
    public String originDistrictName = "";
    public String originProvinceName = "";
    public String destinationCityName ="";
    public String destinationDistrictName ="";
    public String destinationProvinceName = "";
    public String tenderNo;

}
