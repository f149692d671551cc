/*
 * Inner grid adapter for FollowCompanyAdapter. Each SegmentModel is passed whole to the segment
 * item's data binding, so the layout decides what appears, including the checked state set by the
 * outer adapter.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SegmentItemBinding;

public class FollowCompanySubViewAdapter extends BaseMultiItemAdapter {
    public FollowCompanySubViewAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.item_follow_company_subview);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        // Items that are not SegmentModel are left unbound.
        if (item instanceof SegmentModel) {
            ((SegmentItemBinding) vh.binding).setSegment((SegmentModel) item);
        }
    }
}
