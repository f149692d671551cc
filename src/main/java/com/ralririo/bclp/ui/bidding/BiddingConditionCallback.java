/*
 * Handles the reply to a value-set request that supplies the business-source options on the
 * search-condition screen, writing into the activity's binding, businessSourceItems list and
 * businessSourceAdapter fields. A code of 100 with at least one entry turns each entry into a
 * selectable item and shows the items in a four-column grid. An empty or null list, any other
 * code, or a failed call hides both the title and the list. Every path ends by calling
 * fillFormFromCondition on the activity, so the form is filled whether or not any options arrived.
 */
package com.ralririo.bclp.ui.bidding;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.adapter.BiddingSearchConditionSelectAdapter;
import com.ralririo.bclp.ui.bidding.bean.BiddingSearchConditionSelectItem;
import com.ralririo.bclp.ui.bidding.bean.TheValueSetResult;

import java.util.List;

import b.d.a.a.b.f;
import okhttp3.Call;

class BiddingConditionCallback extends ResultCallback<TheValueSetResult> {
    final BiddingSearchConditionActivity activity;

    BiddingConditionCallback(BiddingSearchConditionActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TheValueSetResult response, int id) {
        if (response.getCode() == 100) {
            List<TheValueSetResult.TheValueSet> data = response.getData();
            // A null list and an empty list are handled the same way: with nothing to choose from,
            // the whole section is hidden.
            if (data == null || data.size() == 0) {
                this.activity.binding.businessSourceTitle.setVisibility(View.GONE);
                this.activity.binding.businessSourceList.setVisibility(View.GONE);
            } else {
                this.activity.binding.businessSourceTitle.setText("业务板块");
                for (TheValueSetResult.TheValueSet valueSet : data) {
                    BiddingSearchConditionSelectItem item = new BiddingSearchConditionSelectItem();
                    item.name = valueSet.getName();
                    item.code = valueSet.getValue();
                    // Items are appended to the activity's existing list rather than a new one,
                    // and the adapter built below is given that same list.
                    this.activity.businessSourceItems.add(item);
                }
                this.activity.businessSourceAdapter = new BiddingSearchConditionSelectAdapter(this.activity.activityContext);
                this.activity.binding.businessSourceList.setAdapter(this.activity.businessSourceAdapter);
                GridLayoutManager layoutManager = new GridLayoutManager(this.activity.activityContext, 4);
                this.activity.binding.businessSourceList.setLayoutManager(layoutManager);
                this.activity.businessSourceAdapter.setData(this.activity.businessSourceItems);
                this.activity.binding.businessSourceTitle.setVisibility(View.VISIBLE);
                this.activity.binding.businessSourceList.setVisibility(View.VISIBLE);
            }
        } else {
            this.activity.binding.businessSourceTitle.setVisibility(View.GONE);
            this.activity.binding.businessSourceList.setVisibility(View.GONE);
        }
        // Runs after both branches, so the form is filled only once the options, if any, are in
        // the list and bound.
        this.activity.fillFormFromCondition();
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A failed call still fills the form and hides the section, which matches the non-100
        // branch above.
        this.activity.fillFormFromCondition();
        this.activity.binding.businessSourceTitle.setVisibility(View.GONE);
        this.activity.binding.businessSourceList.setVisibility(View.GONE);
        e.printStackTrace();
    }
}
