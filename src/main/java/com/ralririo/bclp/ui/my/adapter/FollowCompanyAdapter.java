/*
 * Shows followed companies, each row with the company name and a nested three-column grid of
 * business segments. Each bind builds a new FollowCompanySubViewAdapter for the row's inner
 * RecyclerView. It marks each segment checked when its isFollow value is "10", then hands the
 * segment list to the inner adapter.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BaseRecyclerAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.my.bean.followcompany.CompanyData;
import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ListFooterBinding;

public class FollowCompanyAdapter extends BaseMultiItemAdapter {
    public FollowCompanyAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.item_follow_company);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof CompanyData) {
            CompanyData companyData = (CompanyData) item;
            ListFooterBinding binding = (ListFooterBinding) vh.binding;
            binding.emptyText.setText(companyData.getCompanyName());
            // A fresh inner adapter and layout manager on each bind keep a recycled row from
            // showing another company's segments.
            BaseRecyclerAdapter downSampleAdapter = new FollowCompanySubViewAdapter(this.context);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
            binding.recyclerView.setAdapter(downSampleAdapter);
            // A null segment list hides the grid and stops there; an empty list keeps the grid
            // visible with no cells.
            if (companyData.getBusiSegmentModels() == null) {
                binding.recyclerView.setVisibility(View.GONE);
                return;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < companyData.getBusiSegmentModels().size(); i++) {
                // A segment is checked only when isFollow equals "10"; null or any other value
                // unchecks it. The flag is written into the model objects that the inner adapter
                // later binds.
                if (((SegmentModel) companyData.getBusiSegmentModels().get(i)).getIsFollow() == null || !((SegmentModel) companyData.getBusiSegmentModels().get(i)).getIsFollow().equals("10")) {
                    ((SegmentModel) companyData.getBusiSegmentModels().get(i)).setChecked(false);
                } else {
                    ((SegmentModel) companyData.getBusiSegmentModels().get(i)).setChecked(true);
                }
            }
            downSampleAdapter.setData(companyData.getBusiSegmentModels());
        }
    }
}
