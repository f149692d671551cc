/*
 * Renders each car type as one text cell named by the type, with colors for three states:
 * selected, enabled, or disabled.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.my.bean.CarTypeResult.CarType.CarTypeInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SingleTextBinding;

public class CarTypeAdapter extends BaseMultiItemAdapter {
    public CarTypeAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.car_type_item);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof CarTypeInfo) {
            SingleTextBinding binding = (SingleTextBinding) vh.binding;
            CarTypeInfo carTypeInfo = (CarTypeInfo) item;
            binding.textView.setText(carTypeInfo.getName());
            // Selected takes priority over enabled: the cell gets white text on the theme color
            // and returns early.
            if (carTypeInfo.isSelected()) {
                binding.textView.setTextColor(this.context.getResources().getColor(R.color.white));
                binding.textView.setBackgroundResource(R.color.company_theme_color);
                return;
            }
            // Every branch sets both background and text color, so a recycled view never keeps a
            // previous row's style.
            binding.textView.setBackgroundResource(R.color.white);
            if (carTypeInfo.isEnable()) {
                binding.textView.setTextColor(this.context.getResources().getColor(R.color.company_theme_color));
            } else {
                binding.textView.setTextColor(this.context.getResources().getColor(R.color.gray));
            }
        }
    }
}
