/*
 * A Result response whose data is a list of BidFlowStart entries. Each entry holds two date
 * suffixes, a start flow name and a returned count, and it differs from BidFlowEnd only in the
 * name field. The list stays null until setData is called, so callers see null rather than an
 * empty list when no data is given.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class BidFlowStartResult extends Result {

    private List<BidFlowStart> data;

    public List<BidFlowStart> getData() {
        return data;
    }

    public void setData(List<BidFlowStart> data) {
        this.data = data;
    }


    public static class BidFlowStart {

        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * Defaults to "" so an unset start name reads as empty text, not null;
         * setFlowNameStart(null) still replaces it with null.
         */
        private String flowNameStart = "";
        private int returned;

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getFlowNameStart() {
            return flowNameStart;
        }

        public int getReturned() {
            return returned;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setFlowNameStart(String flowNameStart) {
            this.flowNameStart = flowNameStart;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }
    }
}
