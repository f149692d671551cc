/*
 * Wraps one FunctionItem constant as a list row of view type 0, so a mixed adapter can render home
 * page functions alongside other MultiItem rows.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.base.MultiItem;

/**
 * Describe: ⟪app主界面的功能模块item⟫
 */
public class HomePageFunctionItem extends MultiItem {

    private FunctionItem functionItem;

    public HomePageFunctionItem(FunctionItem functionItem) {

        this.functionItem = functionItem;
    }

    public FunctionItem getFunctionItem() {
        return functionItem;
    }

    public void setFunctionItem(FunctionItem functionItem) {
        this.functionItem = functionItem;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
