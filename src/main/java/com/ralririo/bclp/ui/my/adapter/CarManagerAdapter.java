/*
 * Binds vehicle-management rows that show the plate number, vehicle kind, last use date and
 * capacity in tonnes, plus a default-vehicle button. The button's text, color and border depend on
 * the car's default flag. Clicks on the button go to a DefaultVehicleClickListener for that row's
 * car.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.my.bean.CarInfoResult.DataBean.CarInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FiveTextBinding;

public class CarManagerAdapter extends BaseMultiItemAdapter {
    public CarManagerAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.car_manager_item);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof CarInfo) {
            FiveTextBinding binding = (FiveTextBinding) vh.binding;
            CarInfo carInfo = (CarInfo) item;
            binding.nameText.setText("车牌号：" + carInfo.getVehicleNo());
            binding.phoneText.setText("车型：" + carInfo.getVehicleKindName());
            binding.dateText.setText("上次使用时间：" + carInfo.getLastUseDate());
            // For example, a truck weight of 30 shows as "运力30t".
            binding.noteText.setText("运力" + carInfo.getTruckWeight() + "t");
            // Only "0" shows the blue "set as default" style; any other value, including null,
            // shows the red "default vehicle" style. Calling equals on the literal keeps a null
            // flag from throwing.
            if ("0".equals(carInfo.getDefaultVehicleNo())) {
                binding.addressText.setText("设为默认");
                binding.addressText.setTextColor(Color.parseColor("#377ef7"));
                binding.addressText.setBackgroundResource(R.drawable.border_blue_3dp);
            } else {
                binding.addressText.setText("默认车辆");
                binding.addressText.setTextColor(Color.parseColor("#fa4846"));
                binding.addressText.setBackgroundResource(R.drawable.border_red_3dp);
            }
            // A new listener is attached on each bind, so a recycled view acts on the car it
            // currently shows.
            binding.addressText.setOnClickListener(new DefaultVehicleClickListener(this, carInfo));
        }
    }
}
