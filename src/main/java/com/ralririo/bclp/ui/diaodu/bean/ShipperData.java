/*
 * Holds the list of ShipperBean entries nested under ShipperRep's data; null until setData is
 * called.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import java.util.List;

public class ShipperData {

    private List<ShipperBean> data;

    public List<ShipperBean> getData() {
        return data;
    }

    public void setData(List<ShipperBean> data) {
        this.data = data;
    }

}
