/*
 * Receives vertical offset changes of an AppBarLayout and only logs each offset at verbose level;
 * the constructor keeps the owning IndexFragment and a 44 dp threshold converted to pixels.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

import com.ralririo.bclp.utils.ScreenUtils;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final IndexFragment fragment;
    int lastOffset = -1;
    int thresholdPx;

    AppBarOffsetListener(IndexFragment fragment) {
        this.fragment = fragment;
        thresholdPx = (int) ScreenUtils.dpToPx(44.0F);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.v("verticalOffset", "" + verticalOffset);
    }
}
