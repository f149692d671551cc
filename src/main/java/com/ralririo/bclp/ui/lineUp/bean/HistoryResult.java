/*
 * Holds a queue history response. The counts total and totalPages sit on the outer object, while
 * the records sit one level down in DataBean, reusing the LineUpCurrentResult.LineUpCurrent type.
 * Reaching a record thus takes getData().getData(), and either step can return null.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * 排队历史记录实体类
 */
public class HistoryResult extends Result {

    private DataBean data;
    /**
     * Both counts are primitive ints, so a value never set reads as 0 rather than null.
     */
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
     * Wraps the record list together with its own resultId, since the outer class has no resultId
     * field.
     */
    public static class DataBean {
        private String resultId;
        private List<LineUpCurrentResult.LineUpCurrent> data;

        public List<LineUpCurrentResult.LineUpCurrent> getData() {
            return data;
        }

        public String getResultId() {
            return resultId;
        }

        public void setData(List<LineUpCurrentResult.LineUpCurrent> data) {
            this.data = data;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }
    }
}
