/*
 * Handles the fragment's dialog buttons: the cancel button dismisses, any other clicked view
 * submits the order items, and the dialog is then cancelled in both cases.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.view.View;

import com.cy.ganggang.bclp.R;

class DispatchClickListener implements View.OnClickListener {

    final DispatchBaseFragment fragment;

    DispatchClickListener(DispatchBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            fragment.dialog.dismiss();
        } else {
            fragment.submitOrderItems();
        }
        fragment.dialog.cancel();
    }
}
