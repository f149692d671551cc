/*
 * Click handler that calls CarManagerActivity.open with the adapter's context and the fixed value
 * 1234, so that context must be an Activity or the cast fails.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;

class CarManagerOpenListener implements View.OnClickListener {

    final JingJiaListAdapter adapter;

    CarManagerOpenListener(JingJiaListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CarManagerActivity.open((Activity) adapter.context, 1234);
    }
}
