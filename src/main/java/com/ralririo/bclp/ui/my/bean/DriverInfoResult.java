/*
 * Result subclass whose data is a list of DiaoDuDriverResult.DriverInfo rows, reused from another
 * package. The list is null until it is set.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;

import java.util.List;

public class DriverInfoResult extends Result {

    private List<DiaoDuDriverResult.DriverInfo> data;

    public List<DiaoDuDriverResult.DriverInfo> getData() {
        return data;
    }

    public void setData(List<DiaoDuDriverResult.DriverInfo> data) {
        this.data = data;
    }
}
