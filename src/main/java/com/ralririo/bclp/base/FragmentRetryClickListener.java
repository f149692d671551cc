/*
 * Click listener that forwards a tap on a retry view to the given fragment's onRetry.
 */
package com.ralririo.bclp.base;

import android.view.View;

class FragmentRetryClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    FragmentRetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRetry();
    }
}
