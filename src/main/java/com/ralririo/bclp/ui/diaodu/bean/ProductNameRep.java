/*
 * Response type that extends Result with a list of ProductNameBean entries; the list stays null
 * until setData assigns one.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class ProductNameRep extends Result{

    private List<ProductNameBean> data;

    public List<ProductNameBean> getData() {
        return data;
    }

    public void setData(List<ProductNameBean> data) {
        this.data = data;
    }

}
