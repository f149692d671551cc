/*
 * Supplies the activity_index_bidding layout to BaseFragment. Its only behaviour is a toast shown
 * from initView, with the content, data and listener hooks left empty.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;

public class IndexBiddingFragment  extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_bidding;
    }

    @Override
    protected void initView(View view) {
        ToastUtil.showToast(getActivity(),"一出生");
    }

    @Override
    protected void initContentView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
