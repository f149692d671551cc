/*
 * A Result response whose data is a list of TenderBidInfo rows for a tender's bid detail.
 * isOfferPrice scans those rows for one whose carrier code matches the company id of the user in
 * UserSession. TenderBidInfo is both the parsed row and a MultiItem list entry, and its getters
 * turn raw server values into display text. Several getters fall back to "--" when a value is null
 * or empty, the status getters map status codes to a colour and a label, and getShowText builds
 * the size-range line.
 */
package com.ralririo.bclp.ui.bid.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.StringUtils;

import java.util.List;

public class  BidDetailResult extends Result {

    /**
     * Stays null until setData is called.
     */
    private List<TenderBidInfo> data;

    public List<TenderBidInfo> getData() {
        return data;
    }

    /**
     * Gives true at the first row whose carrierCode equals the current user's company id. For
     * example, a user with company id "C1" and rows with carrier codes "C2" then "C1" gives true
     * at the second row. A null or empty list gives false.
     */
    public boolean isOfferPrice() {
        if (data != null) {
            for (TenderBidInfo price : data) {
                if (UserSession.getInstance().getUser().getCompanyId().equals(price.getCarrierCode())) {
                    return true;
                }
            }

        }
        return false;
    }

    public void setData(List<TenderBidInfo> data) {
        this.data = data;
    }


    /**
     * One bid row, read through getters that format it for display. Some fields start with display
     * placeholders, but setters store whatever they are given.
     */
    public static class TenderBidInfo extends MultiItem {
        private String lengthLIntervalClosedMm;
        private String lengthRIntervalOpenMm;
        private String widthLIntervalClosedMm;
        private String widthRIntervalOpenMm;
        /**
         * Read by getShowText: "10" joins the length and width ranges with "且", and any other
         * value, null included, joins them with "或".
         */
        private String relationship;
        private String id;
        private String mainId;
        private String specId;
        private int returned;
        /**
         * capacity, bidderTime and distributionRatio start as "--", and their getters also give
         * "--" for null or empty values set later.
         */
        private String capacity = "--";
        private String refCapacity;
        private String bidderCode;
        private String bidderName;
        private String bidPrice;
        private String status;
        private String bidderTime = "--";
        private String carrierCode;
        /**
         * getCarrierName has no fallback, so this "***" shows only until setCarrierName is called;
         * a later null is returned as null.
         */
        private String carrierName = "***";
        private String offerPrice = "";
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String tenderNo;
        private String nowDate;
        private String distributionRatio = "--";


        public String getBidPrice() {
            return bidPrice;
        }

        public String getBidStatusColor() {
            // Codes "10" and "60" share one colour. "90" has no case here, so it gets the default
            // grey, as does any unknown code.
            switch (status) {
                // 10-投标中,20-待评标,30-成功中标,40-流标,50-未中标,60-投标中,90-无效
                case "10":
                    return "#65cac0";
                case "20":
                    return "#7cbdd9";
                case "30":
                    return "#3aa928";
                case "40":
                    return "#ff6664";
                case "50":
                    return "#cf1a0c";
                case "60":
                    return "#65cac0";
                default:
                    return "#505050";
            }
        }

        public String getBidStatusName() {
            // Any code not listed, "90" excepted, gives an empty label.
            switch (status) {
                // 10-投标中,20-待评标,30-成功中标,40-流标,50-未中标,60-投标中,90-无效
                case "10":
                    return "投标中";
                case "20":
                    return "待评标";
                case "30":
                    return "成功中标";
                case "40":
                    return "流标";
                case "50":
                    return "未中标";
                case "60":
                    return "投标中";
                case "90":
                    return "无效";
                default:
                    return "";
            }
        }


        public String getBidderCode() {
            return bidderCode;
        }

        public String getBidderName() {
            return bidderName;
        }

        public String getBidderTime() {
            // TextUtils.isEmpty is true for both null and "", so both give "--".
            return TextUtils.isEmpty(bidderTime) ? "--" : bidderTime;
        }

        public String getCapacity() {
            // Only a non-empty value reaches StringUtils.toIntegerString, so the placeholder "--"
            // is never passed to it.
            return TextUtils.isEmpty(capacity) ? "--" : StringUtils.toIntegerString(capacity);
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public String getCarrierName() {
            return carrierName;
        }


        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDistributionRatio() {
            // As with the time and capacity, null or "" gives "--" and anything else is returned
            // unchanged.
            return TextUtils.isEmpty(distributionRatio) ? "--" : distributionRatio;
        }

        public String getId() {
            return id;
        }

        public String getLengthLIntervalClosedMm() {
            return lengthLIntervalClosedMm;
        }

        public String getLengthRIntervalOpenMm() {
            return lengthRIntervalOpenMm;
        }

        public String getMainId() {
            return mainId;
        }

        public String getNowDate() {
            return nowDate;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getRefCapacity() {
            // Null, "" or any text that parses to zero, such as "0" or "0.00", gives "--". A
            // non-empty value must be numeric text, because Double.parseDouble runs on it before
            // the formatter does.
            if (TextUtils.isEmpty(refCapacity) || 0 == Double.parseDouble(refCapacity)) {
                return "--";
            } else {
                return StringUtils.formatIntegerOrZero(refCapacity);
            }
        }

        public String getRelationship() {
            return relationship;
        }

        public int getReturned() {
            return returned;
        }


        public String getShowText() {
            StringBuilder showText = new StringBuilder();
            // Builds "{lengthL}m≤长＜{lengthR}m", then the joiner, then "{widthL}m≤宽＜{widthR}m". For
            // example, lengths "1" and "2", relationship "10" and widths "3" and "4" give
            // "1m≤长＜2m且3m≤宽＜4m".
            showText.append(lengthLIntervalClosedMm + "m").append("≤长＜").append(lengthRIntervalOpenMm + "m");

            if ("10".equals(relationship)) {
                showText.append("且");
            } else {
                showText.append("或");
            }
            // The width range is appended after the joiner in the same closed-left, open-right
            // form as the length range.
            showText.append(widthLIntervalClosedMm + "m").append("≤宽＜").append(widthRIntervalOpenMm + "m");
            return showText.toString();
        }

        public String getSpecId() {
            return specId;
        }

        public String getStatus() {
            return status;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        public String getWidthLIntervalClosedMm() {
            return widthLIntervalClosedMm;
        }

        public String getWidthRIntervalOpenMm() {
            return widthRIntervalOpenMm;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public void setBidderCode(String bidderCode) {
            this.bidderCode = bidderCode;
        }

        public void setBidderName(String bidderName) {
            this.bidderName = bidderName;
        }

        public void setBidderTime(String bidderTime) {
            this.bidderTime = bidderTime;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDistributionRatio(String distributionRatio) {
            this.distributionRatio = distributionRatio;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLengthLIntervalClosedMm(String lengthLIntervalClosedMm) {
            this.lengthLIntervalClosedMm = lengthLIntervalClosedMm;
        }

        public void setLengthRIntervalOpenMm(String lengthRIntervalOpenMm) {
            this.lengthRIntervalOpenMm = lengthRIntervalOpenMm;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public void setOfferPrice(String offerPrice) {
            this.offerPrice = offerPrice;
        }

        public void setRefCapacity(String refCapacity) {
            this.refCapacity = refCapacity;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTenderNo(String tenderNo) {
            this.tenderNo = tenderNo;
        }

        public void setWidthLIntervalClosedMm(String widthLIntervalClosedMm) {
            this.widthLIntervalClosedMm = widthLIntervalClosedMm;
        }

        public void setWidthRIntervalOpenMm(String widthRIntervalOpenMm) {
            this.widthRIntervalOpenMm = widthRIntervalOpenMm;
        }


        @Override
        public int getItemViewType() {
            // View type 3, distinct from the values the other row beans in this package return, so
            // the list can choose this row's layout.
            return 3;
        }
    }
}
