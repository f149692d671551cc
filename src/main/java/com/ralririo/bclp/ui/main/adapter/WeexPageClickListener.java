/*
 * Opens WeexPageManagerActivity on the and_loaded.js script when its header tile is tapped. The
 * index adapter's context must be an Activity for the cast.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

class WeexPageClickListener implements View.OnClickListener {

    private final IndexAdapter adapter;

    WeexPageClickListener(IndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        WeexPageManagerActivity.open((Activity) adapter.context, new WeexJSCallInfo("and_loaded.js"));
    }
}
