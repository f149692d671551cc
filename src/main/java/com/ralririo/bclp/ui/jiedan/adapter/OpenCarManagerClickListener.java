/*
 * Opens the car manager screen from the adapter's context on click.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;

class OpenCarManagerClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;

    OpenCarManagerClickListener(JieDanListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter to hold an Activity context; any other Context type throws
        // ClassCastException here.
        CarManagerActivity.open((Activity) adapter.context, 1234);
    }
}
