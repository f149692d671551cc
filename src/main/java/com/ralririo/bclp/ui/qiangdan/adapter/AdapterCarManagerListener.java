/*
 * Click handler from the list's rob dialog that opens the car manager screen with request code
 * 1234, ignoring fast repeat clicks. The adapter's context must be an Activity for the cast.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ClickFilter;

class AdapterCarManagerListener implements View.OnClickListener {
    final QiangDanListAdapter adapter;

    AdapterCarManagerListener(QiangDanListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        //如果此时点击太快 不处理
        if (ClickFilter.isFastClick()) return;
        CarManagerActivity.open((Activity) adapter.context, 1234);
    }
}
