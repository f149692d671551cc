/*
 * Opens one of two detail fragments, chosen by the isHaveCertificate extra that open passes, and
 * closes when an IdentifySubmittedEvent arrives. The choice is read once in initData. Only the
 * chosen fragment field is created; the other stays null.
 */
package com.ralririo.bclp.ui.identify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.IdentifySubmittedEvent;
import com.ralririo.bclp.ui.identify.fragment.IdentifyHaveCertificateDetailFragment;
import com.ralririo.bclp.ui.identify.fragment.IdentifyNoneCertificateDetailFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

/**
 * 身份认证详情
 */

public class IdentifyDetailActivity extends BaseTitleActivity {

    IdentifyHaveCertificateDetailFragment haveCertificateFragment;
    IdentifyNoneCertificateDetailFragment noneCertificateFragment;
    /**
     * Copy of the isHaveCertificate extra, read in initData; a missing extra counts as true.
     */
    private boolean haveCertificate;

    public static void open(Activity activity, boolean haveCertificate) {
        Intent intent = new Intent(activity, IdentifyDetailActivity.class);
        // This key must match the one read in initData, otherwise the default of true applies.
        intent.putExtra("isHaveCertificate", haveCertificate);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return 2131427508;
    }

    @Override
    protected void initData() {
        haveCertificate = getIntent().getBooleanExtra("isHaveCertificate", true);
        // Example: open(activity, false) puts false, so initData builds
        // IdentifyNoneCertificateDetailFragment, whereas starting without the extra gives the
        // have-certificate fragment.
        if (haveCertificate) {
            haveCertificateFragment = IdentifyHaveCertificateDetailFragment.newInstance();
            openFragment(haveCertificateFragment);
        } else {
            noneCertificateFragment = IdentifyNoneCertificateDetailFragment.newInstance();
            openFragment(noneCertificateFragment);
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleTextView().setText("身份认证");
        getLeftTextView().setVisibility(View.VISIBLE);

    }

    /**
     * 表单提交成功后返回
     */
    public void onEventMainThread(IdentifySubmittedEvent event) {
        onBackPressed();
    }

    /**
     * Replaces whatever is in R.id.container, and still commits after state has been saved.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
