package com.ralririo.bclp.ui.diaodu.fragment;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;

class ForceDismissClickListener implements View.OnClickListener {

    private final DiaoDuListBaseFragment fragment;

    ForceDismissClickListener(DiaoDuListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel_btn) {
            fragment.dialog.dismiss();
        }
        else {
            ToastUtil.showToast(fragment.activity,"已强制(假装)");
        }
        // This runs for every click, so the dialog closes whichever button was pressed; only the
        // 确定 (ok_btn) button shows the toast.
        fragment.dialog.cancel();
    }
}
