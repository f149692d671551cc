/*
 * Shows a search entry screen that opens BiddingSearchConditionActivity with the condition handed
 * in through setSearchCondition. The fragment is its own click listener and handles only the
 * retry_layout view id.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.ui.bidding.BiddingSearchConditionActivity;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.LayoutRootBaseBinding;

/**
 * Description ：竞价查询组合
 */
public class BiddingSearchFragment extends BaseFragment {
    private SearchBiddingCondition searchCondition;
    private LayoutRootBaseBinding binding;

    /**
     * Stored as given and read at click time; if this is never called, null is passed to the
     * condition screen.
     */
    public void setSearchCondition(SearchBiddingCondition searchCondition) {
        this.searchCondition = searchCondition;
    }

    @Override
    protected void initContentView(View v) {
        binding = DataBindingUtil.bind(v);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Uses the binding set in initContentView, so that method must have run before this one.
        binding.rootLayout.setOnClickListener(this);
    }

    @Override
    protected void initView(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bidding_search_fragment;
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs before the id check.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.retry_layout: {
                // 单击时跳转筛选页
                BiddingSearchConditionActivity.open(activity, searchCondition);
            }
            break;
        }
    }
}
