/*
 * Opens the waybill loading screen with ActivityUtils' transition when its header tile is tapped.
 * The cast requires the index adapter's context to be an Activity.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.waybill.WaybillLoadingActivity;
import com.ralririo.bclp.utils.ActivityUtils;

class WaybillLoadingClickListener implements View.OnClickListener {

    private final IndexAdapter adapter;

    WaybillLoadingClickListener(IndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivityWithTransition((Activity) adapter.context, WaybillLoadingActivity.class);
    }
}
