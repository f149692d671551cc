/*
 * Wraps a waybill search condition in a public field, set by the only constructor but still
 * reassignable.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.waybill.bean.SearchWaybillCondition;

/**
 * 查询页面，点击查询按钮，传递运单查询条件到上一个页面
 */

public class WaybillSearchEvent {
    public SearchWaybillCondition condition;

    public WaybillSearchEvent(SearchWaybillCondition condition) {
        this.condition = condition;
    }
}
