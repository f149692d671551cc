/*
 * Starts a mark-all-read request when the title is tapped; passing a null message id is what makes
 * the fragment take that path.
 */
package com.ralririo.bclp.ui.message;

import android.view.View;

class MarkAllReadClickListener implements View.OnClickListener {
    final MessageListFragment messageFragment;

    MarkAllReadClickListener(MessageListFragment messageListFragment) {
        messageFragment = messageListFragment;
    }

    @Override
    public void onClick(View v) {
        messageFragment.markAsRead(null, 0);
    }
}
