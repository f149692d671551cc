/*
 * Opens the bidding screen from the live tender page, passing along the tender number and company
 * id that the live page was itself launched with.
 */
package com.ralririo.bclp.ui.toubiao;

import android.view.View;

class WeexNowClickListener implements View.OnClickListener {

    final WeexPageTouBiaoNowActivity activity;

    WeexNowClickListener(WeexPageTouBiaoNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TouBiaoingActivity.open(activity.activityContext,
                activity.getIntent().getStringExtra("tenderNo"), activity.getIntent().getStringExtra("companyId"));
    }
}
