/*
 * A click listener that forwards to the activity's onBackPressed(), so the view acts like the
 * system back key.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.View;

class NoDispatchBackListener implements View.OnClickListener {
    NoDispatchSearchActivity activity;

    NoDispatchBackListener(NoDispatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
