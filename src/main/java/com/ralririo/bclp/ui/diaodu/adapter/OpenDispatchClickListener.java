/*
 * Opens CarDispatchActivity for one history entry, passing its plan number as the "data" extra and
 * its company id as "companyId". The stored MultiItem is cast to DiaoDuHistoryInfo on each click,
 * so an item of another type would throw ClassCastException.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.content.Intent;
import android.view.View;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.CarDispatchActivity;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;

class OpenDispatchClickListener implements View.OnClickListener {
    final DiaoDuHistoryAdapter owner;
    final MultiItem item;

    OpenDispatchClickListener(DiaoDuHistoryAdapter owner, MultiItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, CarDispatchActivity.class);
        intent.putExtra("data", ((DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo) item).getPlanNo());
        intent.putExtra("companyId", ((DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo) item).getCompanyId());
        owner.context.startActivity(intent);
    }
}
