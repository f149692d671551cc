package com.ralririo.bclp.ui.dispatch;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class DispatchDialogClickListener implements View.OnClickListener {

    DispatchCheckCallback owner;

    DispatchDialogClickListener(DispatchCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The left button, labelled 确定 by DispatchCheckCallback, confirms. Loading is shown
        // before the save starts.
        if (v.getId() == R.id.cancel_btn) {
            DialogUtil.showLoading(owner.activity, "派车中...");
            owner.activity.dispatchSave();
        } else {
            // Any other view cancels. Dismissing also triggers the dismiss listener.
            owner.activity.dialog.dismiss();
            owner.activity.binding.tvSubmit.setEnabled(true);
        }
    }
}
