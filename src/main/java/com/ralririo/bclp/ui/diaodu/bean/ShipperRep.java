/*
 * Response type extending Result whose data is a ShipperData object, so the entries sit one level
 * deeper.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.responseresult.Result;

public class ShipperRep extends Result{

    private ShipperData data;

    public ShipperData getData() {
        return data;
    }

    public void setData(ShipperData data) {
        this.data = data;
    }
}
