/*
 * Binds vehicle rows and handles their two actions. convert gives each CarInfo, and the adapter
 * itself, to the row's data binding. setDefaultVehicle either warns that the car is already the
 * default or sends an update request with the car's driver and vehicle and the session user's ids,
 * showing a loading dialog. onCarImageClick opens AddCarActivity with the car as the "item" extra.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;
import android.content.Intent;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.AddCarActivity;
import com.ralririo.bclp.ui.my.bean.CarInfoResult.DataBean.CarInfo;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.CarInfoDetailBinding;

import java.util.HashMap;

/**
 * Lists vehicles. Each row binds a CarInfo and this adapter, so the row can call setDefaultVehicle
 * and onCarImageClick.
 */
public class CarListAdapter extends BaseMultiItemAdapter {
    private String TAG = CarListAdapter.class.getSimpleName();
    /**
     * Kept alongside the inherited context and used for the toast and for starting AddCarActivity.
     */
    private Context ownerContext;

    public CarListAdapter(Context context) {
        super(context);
        this.ownerContext = context;
        // All rows use view type 0 with the item_car_list layout.
        registerItemLayout(0, R.layout.item_car_list);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        // Items that are not CarInfo are left unbound.
        if (item instanceof CarInfo) {
            CarInfoDetailBinding binding = (CarInfoDetailBinding) holder.binding;
            binding.setCarInfo((CarInfo) item);
            binding.setCarListAdapter(this);
        }
    }

    public void setDefaultVehicle(CarInfo carInfo) {
        // "1" marks the current default, so no request is sent; equals is called on the flag
        // itself, so the flag must not be null.
        if (carInfo.getDefaultVehicleNo().equals("1")) {
            ToastUtil.showToast(this.ownerContext, "该车辆已是默认车辆");
            return;
        }
        // The request sets this car's flag to "1" and identifies the caller through the company
        // and user ids from UserSession.
        HashMap<String, String> map = new HashMap<>();
        map.put("defaultVehicleNo", "1");
        map.put("driverId", carInfo.getDriverId());
        map.put("vehicleNo", carInfo.getVehicleNo());
        map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        map.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        map.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        DialogUtil.showLoading(this.context, "设置中。。。");
        // CarListRefreshCallback receives the reply.
        RequestApi.updateDefaultVehicle(this.context, map, new CarListRefreshCallback(this, this.context, new GsonParser()));
    }

    public void onCarImageClick(CarInfo carInfo) {
        Intent intent = new Intent(this.ownerContext, AddCarActivity.class);
        // Passing CarInfo as an extra requires it to be Serializable or Parcelable.
        intent.putExtra("item", carInfo);
        this.ownerContext.startActivity(intent);
    }
}
