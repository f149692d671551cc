/*
 * Shows a DriverIdentifyDetailFragment under the GE_REN_XIN_XI title and closes itself when an
 * IdentifySubmittedEvent arrives. The fragment is placed in initData rather than in initView. It
 * is committed with commitAllowingStateLoss, so the transaction is still applied if state was
 * already saved.
 */
package com.ralririo.bclp.ui.identify;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.ui.identify.fragment.DriverIdentifyDetailFragment;
import com.ralririo.bclp.ui.my.bean.FunctionItemBean;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

/**
 * 司机个人信息详情
 */

public class DriverIdentifyDetailActivity extends BaseTitleActivity {

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, DriverIdentifyDetailActivity.class);
    }

    @Override
    protected int getContentResId() {
        return 2131427508;
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, DriverIdentifyDetailFragment.newInstance());
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleTextView().setText(FunctionItemBean.GE_REN_XIN_XI.getName());
    }

    /**
     * 表单提交成功后返回
     */
    public void onEventMainThread(IdentifySubmittedEvent event) {
        // Treats a successful submit like a back press, so any back handling in BaseTitleActivity
        // also runs.
        onBackPressed();
    }

}
