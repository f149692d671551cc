/*
 * Response wrapper that holds a list of MotocadeModel entries in data, which stays null until
 * setData runs.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class MotocadeResult extends Result {

    private List<MotocadeModel> data;

    public List<MotocadeModel> getData() {
        return data;
    }

    public void setData(List<MotocadeModel> data) {
        this.data = data;
    }

}
