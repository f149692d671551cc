/*
 * Maps a bid-list response: BidResult wraps a DataBean whose list holds one BidInfo per tender,
 * each carrying the raw codes and strings the server sends. BidInfo turns those codes into display
 * values: a route text built from flow names or, failing those, from origin and destination
 * address parts, a status name and colour, a tax label, a load-standard picture and a countdown.
 * The destination text depends on businessSource, which picks between joining every
 * TenderDestination and using only the first one. The countdown is not derived on read, so
 * setCountDownTime must be called after curSysDateTime and bidTimeEnd hold their values. The _NAME
 * constants on BidResult supply most of the labels getBidStatusName returns.
 */
package com.ralririo.bclp.ui.bid.bean;

import android.text.TextUtils;

import com.ralririo.app.R;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry list sits two levels down, reached as getData().getData(), and either level is null
 * until it is set.
 */
public class BidResult extends Result {
    DataBean data;
    public BidResult() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 竞价流标*/
    public static final String STATUS_BIDFLOW = "40";
    /** 投标详情信息 */
    public static class DataBean  {

        /**
         * Null until setData is called, so callers must check it before iterating.
         */
        private List<BidInfo> data;

        public List<BidInfo> getData() {
            return data;
        }

        public void setData(List<BidInfo> data) {
            this.data = data;
        }

        /**
         * 投标信息BidInfo*/
        public static class BidInfo extends MultiItem {
            /**
             * Reports view type 0 for bid rows, distinct from the 2, 4, 5 and 6 returned by the
             * header, countdown and size-range items in this package.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }

            /**
             * Most text fields start as "" so the display methods can concatenate and test them
             * before a value is set; bidCount, businessSource, loadStandard and settleType start
             * null.
             */
            private String bidCount;
            private String bidStatus = "";
            private String bidTimeEnd = "";
            private String businessSource;
            private String categoryName = "";
            private String ownerName = "";
            private String consignorName = "";
            private String curSysDateTime = ""; //服务器时间
            private String executionTimeEnd = "";
            private String executionTimeStart = "";
            private String flowNameEnd = "";
            private String flowNameStart = "";
            private String loadStandard;
            private String markedPrice = "";
            private String refCapacity = "";
            private String referencePrice = "";
            private String bidPrice = "";
            private String remark = "";
            private String settleType;
            private String tenderNo = "";
            private String id = "";
            private String offerPrice =""; // 出价过后的 投标价
            private String capacity=""; //装载量
            private String contractNo = ""; //业务编号
            private String hiredType =""; // 雇用方式，10：雇用
            /**
             * Stays 0 until setCountDownTime runs; it is public and is not recomputed when the
             * time fields change.
             */
            public long countDownTime = 0;

            public String getCapacity() {
                return capacity;
            }

            public String getOfferPrice() {
                return offerPrice;
            }

            public void setOfferPrice(String offerPrice) {
                this.offerPrice = offerPrice;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }
            /**
             * True only for the exact code "10"; comparing from the literal side means a null
             * hiredType gives false instead of throwing.
             */
            public boolean isHired(){
                return "10".equals(hiredType);
            }
            /**
             * Subtracts the parsed server time from the parsed bid end time, so a positive value
             * means bidding is still open and a negative one means it has closed. The two strings
             * use different patterns: curSysDateTime must include seconds while bidTimeEnd stops
             * at minutes, so the end counts from the start of its minute; with an end of 10:30 and
             * a server time of 10:29:30 the result is the thirty seconds between them. Call it
             * after both fields are set.
             */
            public void setCountDownTime() {
                long curTime = DateUtil.parseTime(curSysDateTime, "yyyy-MM-dd HH:mm:ss");
                long bidEndTime = DateUtil.parseTime(bidTimeEnd, "yyyy-MM-dd HH:mm");
                countDownTime = bidEndTime - curTime;
            }

            public String getBidCount() {
                return bidCount;
            }

            public void setBidCount(String bidCount) {
                this.bidCount = bidCount;
            }

            public String getBidPrice() {
                return bidPrice;
            }

            public void setBidPrice(String bidPrice) {
                this.bidPrice = bidPrice;
            }

            public String getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(String bidStatus) {
                this.bidStatus = bidStatus;
            }

            public String getBidTimeEnd() {
                return bidTimeEnd;
            }

            public void setBidTimeEnd(String bidTimeEnd) {
                this.bidTimeEnd = bidTimeEnd;
            }

            public String getBusinessSource() {
                return businessSource;
            }

            public void setBusinessSource(String businessSource) {
                this.businessSource = businessSource;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }
            public String getConsignorName() {
                return consignorName;
            }

            public void setConsignorName(String consignorName) {
                this.consignorName = consignorName;
            }

            public String getCurSysDateTime() {
                return curSysDateTime;
            }

            public void setCurSysDateTime(String curSysDateTime) {
                this.curSysDateTime = curSysDateTime;
            }

            public String getExecutionTimeEnd() {
                return executionTimeEnd;
            }

            public void setExecutionTimeEnd(String executionTimeEnd) {
                this.executionTimeEnd = executionTimeEnd;
            }

            public String getExecutionTimeStart() {
                return executionTimeStart;
            }

            public void setExecutionTimeStart(String executionTimeStart) {
                this.executionTimeStart = executionTimeStart;
            }

            /**
             * Falls back to the origin and destination address text only when both flow names are
             * empty; if just one is set the other side stays blank, so start "A" with end ""
             * yields "A-".
             */
            public String getFlow() {
                if(TextUtils.isEmpty(flowNameStart)&&TextUtils.isEmpty(flowNameEnd)){
                    return getOriginPCD()+"-"+getDestinationPCD();
                }
                return StringUtils.nullToEmpty(flowNameStart)+"-"+StringUtils.nullToEmpty(flowNameEnd);
            }
            /**flowNameEnd, String destination*/
            public String getFlowNameEnd() {
                return flowNameEnd;
            }

            public void setFlowNameEnd(String flowNameEnd) {
                this.flowNameEnd = flowNameEnd;
            }
            /**flowNameStart, String origin */
            public String getFlowNameStart() {
                return flowNameStart;
            }

            public void setFlowNameStart(String flowNameStart) {
                this.flowNameStart = flowNameStart;
            }

            public String getLoadStandard() {
                return loadStandard;
            }

            /**装载标准对应的图片*/
            public int getLoadStandardPic() {
                // Code "10,20", null, and any code not listed, fall through to the combined picture.
                if(loadStandard==null){
                    return  R.mipmap.img_typechangkuanggaoxiang;
                }
                switch (loadStandard){
                    case "10":
                        return  R.mipmap.img_typechangxiang;
                    case "20":
                        return  R.mipmap.img_typekuanggaoxiang;
                    case "10,20":
                    default:
                        return  R.mipmap.img_typechangkuanggaoxiang;
                }
            }

            public void setLoadStandard(String loadStandard) {
                this.loadStandard = loadStandard;
            }

            public String getMarkedPrice() {
                return markedPrice;
            }

            public void setMarkedPrice(String markedPrice) {
                this.markedPrice = markedPrice;
            }

            public String getRefCapacity() {
                // Returns StringUtils.formatIntegerOrZero of the stored value rather than the raw
                // string, so what the getter returns can differ from what the setter stored.
                return StringUtils.formatIntegerOrZero(refCapacity);
            }

            public void setRefCapacity(String refCapacity) {
                this.refCapacity = refCapacity;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSettleType() {
                return settleType;
            }

            /**
             * The returned text already carries its parentheses so it can sit directly after a
             * price; a null or unrecognised settleType gives "".
             */
            public String getSettleTypeName(){
                if(settleType==null){
                    return "";
                }
                switch (settleType){
                    case "10": //"10"为含税
                        return "(含税)";
                    case "20": //20为不含税
                        return "(不含税)";
                    default: return "";
                }
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Codes "10" and "60" both return the bidding label, so this method never returns
             * STATUS_BIDALREADYMADE_NAME; "90" returns a literal label and any other code gives
             * "". bidStatus must not be null, since a String switch on null throws
             * NullPointerException; its "" default meets that until it is set otherwise.
             */
            public String getBidStatusName(){
                switch (bidStatus) {
                    //{ '10': '投标中', '20': '待评标', '30': '成功中标', '40': '流标', '50': '未中标', '60': '已出价'};
                    case "10":
                    case "60": return STATUS_BIDING_NAME;
                    case "20": return STATUS_BIDEVALUATE_NAME;
                    case "30": return STATUS_BIDSUCCESS_NAME;
                    case "40": return STATUS_BIDFLOW_NAME;
                    case "50": return STATUS_BIDFAIL_NAME;
                    case "90": return "无效";
                    default:
                        return "";
                }
            }

            /**
             * Returns a hex colour string per status, grouped the same way as getBidStatusName
             * with "10" and "60" sharing one colour; "90" and unknown codes fall to the grey
             * default. Like that method it needs a non-null bidStatus.
             */
            public String getBidStatusColor(){
                switch (bidStatus) {
                    //{ '10': '投标中', '20': '待评标', '30': '成功中标', '40': '流标', '50': '未中标', '60': '已出价'};
                    case "10":
                    case "60":
                    return "#65cac0";//"投标中":
                    case "20":return "#7cbdd9";//"待评标":
                    case "30":return "#3aa928";//"成功中标":
                    case "40":return "#ff6664";//"流标":
                    case "50":return "#cf1a0c";//"未中标":
                    default:return "#505050";
                }
            }

            /**
             * For businessSource "0200" every destination is listed as province, city and
             * district, with its detailed address in brackets when present, each followed by "、";
             * the last separator is then cut, so P1C1D1 with address "No.5" and P2C2D2 without
             * give "P1C1D1(No.5)、P2C2D2". For any other source only the first destination counts,
             * its own flowNameEnd taking precedence over the address parts, and an empty list
             * gives "".
             */
            public String getDestinationPCD() {
                String destPCD = "";
                // Only the exact code "0200" takes the multi-destination path; a null
                // businessSource falls to the single-destination branch.
                if("0200".equals(businessSource)){
                    for(TenderDestination tenderDestination: tenderDestinations){
                        if(!TextUtils.isEmpty(tenderDestination.getDetailedAddress())){
                            destPCD = destPCD + tenderDestination.getProvinceName()+tenderDestination.getCityName()+tenderDestination.getDistrictName()+"("+tenderDestination.getDetailedAddress()+")"+"、";
                        }else{
                            destPCD = destPCD + tenderDestination.getProvinceName()+tenderDestination.getCityName()+tenderDestination.getDistrictName()+ "、";
                        }
                    }
                    // Cuts the "、" appended after the final entry; an empty result is left as "".
                    if(destPCD.length() > 1){
                        destPCD = destPCD.substring(0, destPCD.length()-1);
                    }
                }else{
                    // Returning early on an empty list keeps get(0) from throwing
                    // IndexOutOfBoundsException.
                    if(tenderDestinations.size() == 0){
                        return "";
                    }
                    TenderDestination dest = tenderDestinations.get(0);
                    if(TextUtils.isEmpty(dest.getFlowNameEnd())){
                        destPCD = dest.getProvinceName()+dest.getCityName()+dest.getDistrictName();
                    }else{
                        destPCD = dest.getFlowNameEnd();
                    }
                }
                return destPCD;
            }
            /**
             * Selects destinations the same way as getDestinationPCD, but for "0200" an entry with
             * a detailed address ends in a newline instead of "、", so addressed stops each take
             * their own line while entries without one still run on with "、". For other sources
             * the first destination also shows its detailed address in brackets when its
             * flowNameEnd is empty.
             */
            public String getDestinationPCDForDetail() {
                String destPCD = "";
                if("0200".equals(businessSource)){
                    for(TenderDestination tenderDestination: tenderDestinations){
                        if(!TextUtils.isEmpty(tenderDestination.getDetailedAddress())){
                            destPCD = destPCD + tenderDestination.getProvinceName()+tenderDestination.getCityName()+tenderDestination.getDistrictName()+"("+tenderDestination.getDetailedAddress()+")"+"\n";
                        }else{
                            destPCD = destPCD + tenderDestination.getProvinceName()+tenderDestination.getCityName()+tenderDestination.getDistrictName()+ "、";
                        }
                    }
                    // Removes whichever single separator, newline or "、", followed the final
                    // entry.
                    if(destPCD.length() > 1){
                        destPCD = destPCD.substring(0, destPCD.length()-1);
                    }
                }else{
                    if(tenderDestinations.size() == 0){
                        return "";
                    }
                    TenderDestination dest = tenderDestinations.get(0);
                    if(TextUtils.isEmpty(dest.getFlowNameEnd())){
                        if(TextUtils.isEmpty(dest.getDetailedAddress())){
                            destPCD = dest.getProvinceName()+dest.getCityName()+dest.getDistrictName();
                        }else{
                            destPCD = dest.getProvinceName()+dest.getCityName()+dest.getDistrictName()+"("+dest.getDetailedAddress()+")";
                        }
                    }else{
                        destPCD = dest.getFlowNameEnd();
                    }
                }
                return destPCD;
            }

            /**
             * Starts as an empty list so both destination methods can loop and check its size
             * before any setter call; the setter keeps the list it is given rather than a copy.
             */
            private ArrayList<TenderDestination> tenderDestinations = new ArrayList<>();
            public ArrayList<TenderDestination> getTenderDestinations() {
                return tenderDestinations;
            }
            public void setTenderDestinations(ArrayList<TenderDestination> tenderDestinations) {
                this.tenderDestinations = tenderDestinations;
            }
            /**
             * One destination of a tender; its name fields default to "" so the address
             * concatenations above read as blank parts instead of "null" while unset, while the
             * codes start null.
             */
            public static class TenderDestination implements Serializable{
                private String cityCode; //城市编码
                private String cityName = "";
                private String detailedAddress = "";
                private String districtCode; //区县编码
                private String districtName = "";
                private String id;
                private String provinceCode; //省份编码
                private String provinceName = "";
                /**
                 * When non-empty, this replaces the province, city and district text for sources
                 * other than "0200".
                 */
                private String flowNameEnd = "";
                private String tenderNo;

                public String getCityCode() {
                    return cityCode;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getDetailedAddress() {
                    return detailedAddress;
                }

                public void setDetailedAddress(String detailedAddress) {
                    this.detailedAddress = detailedAddress;
                }

                public String getDistrictCode() {
                    return districtCode;
                }

                public void setDistrictCode(String districtCode) {
                    this.districtCode = districtCode;
                }

                public String getDistrictName() {
                    return districtName;
                }

                public void setDistrictName(String districtName) {
                    this.districtName = districtName;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public void setProvinceCode(String provinceCode) {
                    this.provinceCode = provinceCode;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public String getFlowNameEnd() {
                    return flowNameEnd;
                }

                public void setFlowNameEnd(String flowNameEnd) {
                    this.flowNameEnd = flowNameEnd;
                }

                public String getTenderNo() {
                    return tenderNo;
                }

                public void setTenderNo(String tenderNo) {
                    this.tenderNo = tenderNo;
                }
            }

            /**
             * Origin parts read by getOriginPCD, which getFlow falls back on when both flow names
             * are empty.
             */
            private String originAddress = "";
            private String originCityCode; //起始城市编码
            private String originCityName = "";
            private String originDistrictCode; //起始区县编码
            private String originDistrictName = "";
            private String originProvinceCode; //起始省份编码
            private String originProvinceName = "";

            public String getOriginCityCode() {
                return originCityCode;
            }

            public void setOriginCityCode(String originCityCode) {
                this.originCityCode = originCityCode;
            }

            public String getOriginCityName() {
                return originCityName;
            }

            public void setOriginCityName(String originCityName) {
                this.originCityName = originCityName;
            }

            public String getOriginDistrictCode() {
                return originDistrictCode;
            }

            public void setOriginDistrictCode(String originDistrictCode) {
                this.originDistrictCode = originDistrictCode;
            }

            public String getOriginDistrictName() {
                return originDistrictName;
            }

            public void setOriginDistrictName(String originDistrictName) {
                this.originDistrictName = originDistrictName;
            }

            public String getOriginProvinceCode() {
                return originProvinceCode;
            }

            public void setOriginProvinceCode(String originProvinceCode) {
                this.originProvinceCode = originProvinceCode;
            }

            public String getOriginProvinceName() {
                return originProvinceName;
            }

            public void setOriginProvinceName(String originProvinceName) {
                this.originProvinceName = originProvinceName;
            }

            public String getOriginAddress() {
                return originAddress;
            }

            public void setOriginAddress(String originAddress) {
                this.originAddress = originAddress;
            }

            /**
             * Joins province, city and district, adding the street address in brackets only when
             * it is non-empty; "P", "C", "D" with "No.5" gives "PCD(No.5)".
             */
            public String getOriginPCD() {
                if(TextUtils.isEmpty(originAddress)){
                    return originProvinceName+originCityName+originDistrictName;
                }else{
                    return originProvinceName+originCityName+originDistrictName+"("+originAddress+")";
                }
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getHiredType() {
                return hiredType;
            }

            public void setHiredType(String hiredType) {
                this.hiredType = hiredType;
            }
        }
    }

    /** 竞价流标*/
    public static final String STATUS_BIDFLOW_NAME = "流标";

    /**投标中*/
    public static final String STATUS_BIDING = "10";
    /**
     * Label that getBidStatusName returns for both "10" and "60".
     */
    public static final String STATUS_BIDING_NAME = "投标中";

    /**等待评标*/
    public static final String STATUS_BIDEVALUATE = "20";
    public static final String STATUS_BIDEVALUATE_NAME = "待评标";

    /** 竞价已经成功中标*/
    public static final String STATUS_BIDSUCCESS = "30";
    public static final String STATUS_BIDSUCCESS_NAME = "成功中标";

    /** 竞价未中标*/
    public static final String STATUS_BIDFAIL = "50";
    public static final String STATUS_BIDFAIL_NAME = "未中标";

    /** 竞价已经出价*/
    public static final String STATUS_BIDALREADYMADE = "60";
    public static final String STATUS_BIDALREADYMADE_NAME = "已出价";
}
