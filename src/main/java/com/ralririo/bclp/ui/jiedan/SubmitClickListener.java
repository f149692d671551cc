/*
 * Forwards taps on the content field to JieDanActivity.submit, which checks the fields and ignores
 * repeat submissions.
 */
package com.ralririo.bclp.ui.jiedan;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final JieDanActivity activity;

    SubmitClickListener(JieDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
