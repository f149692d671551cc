/*
 * Click handler that opens the car manager screen from the rob detail page with request code 1234,
 * ignoring clicks that ClickFilter reports as too fast.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ClickFilter;

class CarManagerOpenListener implements View.OnClickListener {
    final WeexPageQiangDanActivity activity;

    CarManagerOpenListener(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //如果此时点击太快 不处理
        if (ClickFilter.isFastClick()) return;
        CarManagerActivity.open(activity.activityContext, 1234);
    }
}
