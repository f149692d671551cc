/*
 * Handles the buttons of the cancel-follow dialog opened by a long press on a fleet row. Both
 * buttons dismiss the dialog. The confirm button also wraps that row's company id in a one-item
 * list and passes it to followOrUnfollow with false.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.my.bean.CompanyBean;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the row position from the long-press listener so the click handler knows which entry to
 * act on.
 */
class CancelFollowClickListener implements View.OnClickListener {
    final FollowMotorcadeLongClickListener outer;
    final int position;

    CancelFollowClickListener(FollowMotorcadeLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            outer.activity.loadingDialog.dismiss();
        } else {
            outer.activity.loadingDialog.dismiss();
            List<CompanyBean> companies = new ArrayList<>();
            companies.add(new CompanyBean(((MotocadeModel) outer.activity.motorcades.get(position)).getCompanyId()));
            outer.activity.followOrUnfollow(false,companies);
        }
    }
}
