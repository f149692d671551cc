/*
 * Close button handler for DialogActivity; a click finishes the activity it was built with.
 */
package com.ralririo.bclp.ui.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DialogActivity activity;

    CloseClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
