/*
 * Screen that only shows the activity_rigangtihuo layout. initView, initData and initListener do
 * nothing, and open starts it through ActivityUtils.startActivityWithTransition.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.os.Bundle;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

public class RiGangTiHuoActivity extends BaseTitleActivity{

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rigangtihuo;
    }

    @Override
    protected void initListener() {

    }

    public static void open(Activity activity){
        // No extras are passed, so the screen takes no input from its caller.
        ActivityUtils.startActivityWithTransition(activity, RiGangTiHuoActivity.class);
    }
}
