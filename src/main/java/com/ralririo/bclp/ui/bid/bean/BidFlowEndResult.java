/*
 * A Result response whose data is a list of BidFlowEnd entries. Each entry is a plain holder of
 * two date suffixes, an end flow name and a returned count, filled through its setters. The list
 * stays null until setData is called, so a response without data gives null and not an empty list.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class BidFlowEndResult extends Result {

    private List<BidFlowEnd> data;

    public List<BidFlowEnd> getData() {
        return data;
    }

    public void setData(List<BidFlowEnd> data) {
        this.data = data;
    }

    public static class BidFlowEnd {

        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * Starts as "" so the getter gives an empty name, not null, when no value is set; a later
         * setFlowNameEnd(null) still stores null.
         */
        private String flowNameEnd = "";
        private int returned;

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getFlowNameEnd() {
            return flowNameEnd;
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

        public void setFlowNameEnd(String flowNameEnd) {
            this.flowNameEnd = flowNameEnd;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }
    }
}
