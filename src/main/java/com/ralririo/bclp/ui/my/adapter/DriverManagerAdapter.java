/*
 * Lists managed drivers in the item_driver layout. Each row shows the labeled mobile number and
 * name on separate lines, plus the authorization status name in the third text view, which is made
 * visible.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult.DriverInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TextTripleBinding;

public class DriverManagerAdapter extends BaseMultiItemAdapter {
    public DriverManagerAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.item_driver);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof DriverInfo) {
            DriverInfo data = (DriverInfo) item;
            TextTripleBinding binding = (TextTripleBinding) vh.binding;
            binding.firstText.setText("手机号：" + data.getMobile());
            binding.secondText.setText("姓名：" + data.getName());
            // Visibility is set on every bind, so each recycled row also shows the status text.
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.thirdText.setText(data.getAuthStatusName());
        }
    }
}
