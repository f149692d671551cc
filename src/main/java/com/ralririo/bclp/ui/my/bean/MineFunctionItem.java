/*
 * Wraps one FunctionItemBean as a MultiItem that reports view type 0. The wrapped entry can be
 * swapped through its setter.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.MultiItem;

public class MineFunctionItem extends MultiItem {

    private FunctionItemBean functionItemBean;

    /**
     * A null argument is accepted and stored.
     */
    public MineFunctionItem(FunctionItemBean functionItemBean) {
        this.functionItemBean = functionItemBean;
    }

    public FunctionItemBean getFunctionItemBean() {
        return functionItemBean;
    }

    public void setFunctionItemBean(FunctionItemBean functionItemBean) {
        this.functionItemBean = functionItemBean;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
