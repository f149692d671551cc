/*
 * Response model whose data is a list of ProMes rows, each holding a creation-time string and an
 * update description. ProMes extends MultiItem and reports the same view type for every instance,
 * so a list that dispatches on getItemViewType lays out all these rows alike.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class ProMesResult extends Result{

    private List<ProMes> data;

    public List<ProMes> getData() {
        return data;
    }

    public void setData(List<ProMes> data) {
        this.data = data;
    }

    public static class ProMes extends MultiItem{

        private String rec_create_time;
        private String update_desc;

        public String getRec_create_time() {
            return rec_create_time;
        }

        public void setRec_create_time(String rec_create_time) {
            this.rec_create_time = rec_create_time;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public void setUpdate_desc(String update_desc) {
            this.update_desc = update_desc;
        }

        @Override
        public int getItemViewType() {
            // The value is constant for every row. Changing it changes which layout a
            // type-dispatching adapter picks for these rows.
            return 20;
        }
    }
}
