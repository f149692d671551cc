/*
 * Click handler for the shared call dialog: content is the number dialed when the confirm button
 * is hit, and every click then closes DialogUtil.callDialog.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.view.View;

import com.ralririo.app.R;

final class DialogChoiceListener implements View.OnClickListener {

    final Activity activity;
    final String content;

    DialogChoiceListener(Activity activity, String s) {
        this.activity = activity;
        content = s;
    }

    @Override
    public void onClick(View view) {
        // Only the ok_btn (确定) view dials; any click then cancels the shared
        // DialogUtil.callDialog.
        switch (view.getId()) {
            case R.id.ok_btn: {
                DialogUtil.callPhone(activity, content);
            }
            break;

            default:
                break;
        }
        // Cancels the static dialog rather than one held here, so it acts on whichever dialog
        // DialogUtil last stored there.
        DialogUtil.callDialog.cancel();
    }
}
