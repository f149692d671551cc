/*
 * Supplies fragment_message as the layout of a BaseFragment and leaves the view, content, listener
 * and data setup hooks empty, so the screen shows only what the layout declares.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.base.BaseFragment;

public class MessageFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void initContentView(View parent) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
