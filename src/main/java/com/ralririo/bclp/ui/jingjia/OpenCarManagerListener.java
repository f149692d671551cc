/*
 * Click handler that opens CarManagerActivity from the bidding detail activity, passing 1234 as
 * the second argument.
 */
package com.ralririo.bclp.ui.jingjia;

import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;

class OpenCarManagerListener implements View.OnClickListener {
    final WeexPageJingJiaActivity activity;

    OpenCarManagerListener(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CarManagerActivity.open(activity.activityContext, 1234);
    }
}
