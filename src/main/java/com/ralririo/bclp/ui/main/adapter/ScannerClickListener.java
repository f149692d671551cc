/*
 * Opens the scanner screen with ActivityUtils' transition when its header tile is tapped. The
 * index adapter's context must be an Activity for the cast.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.scanner.ScannerActivity;
import com.ralririo.bclp.utils.ActivityUtils;

class ScannerClickListener implements View.OnClickListener {

    private final IndexAdapter adapter;

    ScannerClickListener(IndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivityWithTransition((Activity) adapter.context, ScannerActivity.class);
    }
}
