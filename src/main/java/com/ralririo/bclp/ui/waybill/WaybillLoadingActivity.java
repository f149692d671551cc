/*
 * Screen titled 待装货 that only sets its title and back image on the predispatch layout; its data
 * and listener hooks are empty.
 */
package com.ralririo.bclp.ui.waybill;

import android.os.Bundle;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.cy.ganggang.bclp.R;

public class WaybillLoadingActivity extends BaseTitleActivity {
    @Override
    protected int getContentResId() {
        return R.layout.activity_predispatch;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("待装货");
        setBackImg();
    }
}
