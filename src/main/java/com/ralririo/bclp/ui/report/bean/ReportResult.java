/*
 * Carries a report response: on top of the shared Result fields it adds a result id and a DataBean
 * of seven summary figures. Each is read and written through plain getters and setters, with no
 * checks or conversion.
 */
package com.ralririo.bclp.ui.report.bean;

import com.ralririo.bclp.responseresult.Result;

public class ReportResult extends Result {

    private DataBean data;
    private String resultId;

    public DataBean getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * All seven figures are kept as strings, so callers must parse them before doing arithmetic.
     * Each starts as "0", so a figure that is never set reads "0" instead of null, while passing
     * null to a setter does store null.
     */
    public static class DataBean {

        private String clearing = "0";
        private String gathering = "0";
        private String notDispatchedWeight = "0";
        private String notReturnCount = "0";
        private String totalCount = "0";
        private String totalFee = "0";
        private String totalWeight = "0";

        public String getClearing() {
            return clearing;
        }

        public String getGathering() {
            return gathering;
        }

        public String getNotDispatchedWeight() {
            return notDispatchedWeight;
        }

        public String getNotReturnCount() {
            return notReturnCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setClearing(String clearing) {
            this.clearing = clearing;
        }

        public void setGathering(String gathering) {
            this.gathering = gathering;
        }

        public void setNotDispatchedWeight(String notDispatchedWeight) {
            this.notDispatchedWeight = notDispatchedWeight;
        }

        public void setNotReturnCount(String notReturnCount) {
            this.notReturnCount = notReturnCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }
    }
}
