/*
 * Supplies the activity_history_task layout to BaseFragment and leaves every setup hook empty, so
 * the screen shows only what that layout itself declares.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.cy.ganggang.bclp.R;

public class HistoryFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_task;
    }

    @Override
    protected void initView(View view) {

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
