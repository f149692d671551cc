/*
 * Response body for a history query: a Result subtype carrying a total count, a page count and a
 * DataBean whose list reuses RiGangCurrentResult's RiGangCurrent entry type.
 */
package com.ralririo.bclp.ui.history.bean;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;

import java.util.List;

public class RGHistoryResult extends Result{

    private DataBean data;
    private int total;
    private int totalPages;

    public DataBean getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Inner payload pairing a resultId string with the list of entries; both stay null until their
     * setters are called, so readers must allow for a null list.
     */
    public static class DataBean {

        private String resultId;
        private List<RiGangCurrentResult.RiGangCurrent> data;

        public List<RiGangCurrentResult.RiGangCurrent> getData() {
            return data;
        }

        public String getResultId() {
            return resultId;
        }

        public void setData(List<RiGangCurrentResult.RiGangCurrent> data) {
            this.data = data;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }


    }
}
