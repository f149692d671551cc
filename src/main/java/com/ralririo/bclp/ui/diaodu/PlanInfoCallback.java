/*
 * Fills the car dispatch form from a plan info response. On code 100, it copies the consignor
 * company into remark and carrierId and takes the start location and end province, city and
 * district from the first plan item. It also sets the business date, stores the plan driver's
 * name, id, vehicle number and mobile, and rebuilds the order rows from all plan items. Other
 * codes only close the loading dialog; failures also toast the exception message.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.diaodu.bean.DispatchOrderReq;
import com.ralririo.bclp.ui.diaodu.bean.GetPlanInfoRep;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class PlanInfoCallback extends ResultCallback<GetPlanInfoRep> {
    final CarDispatchActivity activity;

    PlanInfoCallback(CarDispatchActivity activity, Context context, f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetPlanInfoRep getPlanInfoRep, int id) {
        DialogUtil.cancelLoading();
        if (getPlanInfoRep.getCode() == 100) {
            // The consignor name goes into remark, the same field ShipperCallback fills with a
            // picked shipper name, so either source feeds the same form value.
            activity.remark = getPlanInfoRep.getData().getConsignorCompanyName();
            activity.carrierId = getPlanInfoRep.getData().getConsignorCompanyId();
            activity.binding.consignorText.setText(getPlanInfoRep.getData().getConsignorCompanyName());

            // The loading point and destination come from the first plan item, so they are filled
            // only when at least one item is present.
            if (getPlanInfoRep.getData().getTPlanItems().size() > 0) {
            activity.startLocationName = getPlanInfoRep.getData().getTPlanItems().get(0).getStartLocationName();
            activity.startPointCode = getPlanInfoRep.getData().getTPlanItems().get(0).getStartPoint();
            activity.binding.startLocationText.setText(getPlanInfoRep.getData().getTPlanItems().get(0).getStartLocationName());

            activity.provinceCode = getPlanInfoRep.getData().getTPlanItems().get(0).getEndProvinceCode();
            activity.provinceName = getPlanInfoRep.getData().getTPlanItems().get(0).getEndProvinceName();
            activity.binding.provinceText.setText(getPlanInfoRep.getData().getTPlanItems().get(0).getEndProvinceName());

            activity.cityCode = getPlanInfoRep.getData().getTPlanItems().get(0).getEndCityCode();
            activity.cityName = getPlanInfoRep.getData().getTPlanItems().get(0).getEndCityName();
            activity.binding.cityText.setText(getPlanInfoRep.getData().getTPlanItems().get(0).getEndCityName());

            activity.districtCode = getPlanInfoRep.getData().getTPlanItems().get(0).getEndDistrictCode();
            activity.districtName = getPlanInfoRep.getData().getTPlanItems().get(0).getEndDistrictName();
            activity.binding.districtText.setText(getPlanInfoRep.getData().getTPlanItems().get(0).getEndDistrictName());
            }

            // Replaces any date picked earlier with the plan's business time string as sent,
            // without the checks BusinessDateSetListener applies.
            activity.dispatchDate = getPlanInfoRep.getData().getBusinessTime();
            activity.binding.businessTimeText.setText(getPlanInfoRep.getData().getBusinessTime());

            // Holders are created only when absent, so existing driver and vehicle objects are
            // updated in place rather than replaced.
            if (activity.driverInfo == null) {
                activity.driverInfo = new DiaoDuDriverResult.DriverInfo();
            }
            if (activity.vehicleInfo == null) {
                activity.vehicleInfo = new DiaoDuVehicleResult.VehicleInfo();
            }
            // Without a plan driver, the holders keep their earlier values, or stay empty if they
            // were just created.
            if (getPlanInfoRep.getData().getTPlanDriver() != null) {
                activity.driverInfo.setName(getPlanInfoRep.getData().getTPlanDriver().getDriverName());
                activity.driverInfo.setUserId(getPlanInfoRep.getData().getTPlanDriver().getDriverId());
                activity.binding.driverNameText.setText(getPlanInfoRep.getData().getTPlanDriver().getDriverName());
                // The plan driver's mobile is stored on the vehicle holder, not on the driver
                // holder.
                activity.vehicleInfo.setVehicleNo(getPlanInfoRep.getData().getTPlanDriver().getVehicleNo());
                activity.vehicleInfo.setMobile(getPlanInfoRep.getData().getTPlanDriver().getMobile());
                activity.binding.vehicleNoEdit.setText(getPlanInfoRep.getData().getTPlanDriver().getVehicleNo());
            }

            // Only a non-empty item list replaces the order rows; an empty one keeps the current
            // rows. Each plan item becomes one row of product name, total weight and spec
            // description, in the same order, and then the adapter is told to redraw.
            if (getPlanInfoRep.getData().getTPlanItems().size() > 0) {
                activity.orderItems.clear();
                for (GetPlanInfoRep.DataBean.TPlanItemsBean planItem : getPlanInfoRep.getData().getTPlanItems()) {
                    DispatchOrderReq.TOrderItemModelsBean orderItem = new DispatchOrderReq.TOrderItemModelsBean(planItem.getProductName(),
                            planItem.getTotalWeight(), planItem.getSpecDesc());
                    activity.orderItems.add(orderItem);
                }
                activity.orderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
