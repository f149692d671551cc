/*
 * Wraps a bidding search condition in a public field, set by the only constructor but still
 * reassignable.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;

/**
 * 查询页面，点击查询按钮，传递查询条件到上一个宁竞标页面
 */

public class ConditionBackEvent {
    public SearchBiddingCondition condition;

    public ConditionBackEvent(SearchBiddingCondition condition) {
        this.condition = condition;
    }
}
