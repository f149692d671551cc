/*
 * Response wrapper for a vehicle query. The outer Result carries a resultId and a DataBean, which
 * holds one page of Vehicle rows with the overall total and page count.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class VehicleResult extends Result{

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
     * One page of vehicles. It also extends Result, so it inherits Result's fields.
     */
    public static class DataBean extends Result {
        private List<Vehicle> data;
        /**
         * Count across all pages, not the size of data.
         */
        private int total;
        private int totalPages;

        public List<Vehicle> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<Vehicle> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }
}
