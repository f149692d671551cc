/*
 * Builds and submits a vehicle dispatch order. initData sets today's date and one blank order
 * item. When the screen is opened with a plan number, it loads that plan; otherwise it loads
 * carrier types, the CYZCD value set and the driver data. Picks made on other screens come back as
 * SelectResultEvent through onEventMainThread, which sets driverInfo and vehicleInfo or adds and
 * removes item rows. Region lists must be loaded in order: province, then city, then district.
 * submitDispatchOrder checks the shared fields, copies the load and unload point onto every item
 * and posts one request, and network results go to callback objects that are handed this activity.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.adapter.DispatchItemAdapter;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.diaodu.bean.DispatchOrderReq;
import com.ralririo.bclp.ui.diaodu.bean.DispatcheOrderEvent;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.CarDispatchBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields have package access, so the listener and callback classes in this package, each built
 * with this activity, can read and set them.
 */
public class CarDispatchActivity extends BaseTitleActivity {
    CarDispatchBinding binding;
    /**
     * A null startPointCode means no load point has been picked yet, and submitDispatchOrder
     * refuses to send until it is set.
     */
    String startPointCode = null;
    String startLocationName = null;
    String carrierId = null; // 承运人编码
    /**
     * Holds the business date as a yyyy-MM-dd string; initData sets it to today and it goes into
     * the request header unchanged.
     */
    String dispatchDate = null;
    /**
     * loadRegions needs provinceCode before it fetches cities and cityCode before it fetches
     * districts; submit requires the province and city codes but allows a null district.
     */
    String provinceCode;
    String cityCode;
    String districtCode;
    String provinceName;
    String cityName;
    String districtName;
    /**
     * Sent in the request header exactly as it is, including null.
     */
    String remark = null;
    DispatchItemAdapter orderAdapter;

    /**
     * One entry per order row. The adapter is built over this list, and event case 0 reassigns it
     * from adapter.getItems(), so later adds, removals and submission act on the rows the adapter
     * shows.
     */
    List<DispatchOrderReq.TOrderItemModelsBean> orderItems = new ArrayList<>();
    ArrayList<DiaoDuVehicleResult.VehicleInfo> vehicleInfos;
    DiaoDuDriverResult.DriverInfo driverInfo;
    /**
     * When no vehicle was picked, submit creates an empty VehicleInfo and only sets its plate from
     * the edit text.
     */
    DiaoDuVehicleResult.VehicleInfo vehicleInfo; // 如果为空的话, 可能需要自己new出来一个;
    /**
     * Taken from the "data" extra; when it is non-null, initView sets the re-dispatch title and
     * initData loads this plan instead of the three lists.
     */
    private String planNo;
    /**
     * Taken from the "companyId" extra and sent only by loadPlanDetail.
     */
    private String companyId;
    private String TAG = CarDispatchActivity.class.getSimpleName();

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, CarDispatchActivity.class);
    }

    /**
     * Reads planNo, so initView must already have stored the intent extra before this runs.
     */
    @Override
    protected void initData() {
//        默认设置当天
        dispatchDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        binding.businessTimeText.setText(dispatchDate);
//        默认初始化一个规格
        orderItems.add(new DispatchOrderReq.TOrderItemModelsBean("", "", ""));

        orderAdapter = new DispatchItemAdapter(this, orderItems);
        orderAdapter.setItemActionListener(new TotalWeightListener(this));
        orderAdapter.setCountChangeListener(new SpecDescListener(this));
        binding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.orderRecyclerView.setAdapter(orderAdapter);
        // The re-dispatch path calls only loadPlanDetail; the new-order path starts three separate
        // requests, each showing the loading dialog and passing needDefaultSet true.
        if (planNo != null) {
            loadPlanDetail(planNo);
        } else {
            loadCarrierTypes(true);
            loadVehicleTypes(true);
            loadDrivers(true);
        }
    }

    @Override
    protected void initListener() {
        // Each row gets a click listener that wraps this activity, so the listener can call back
        // into its package-access methods and fields.
        binding.driverLayout.setOnClickListener(new DriverSelectClickListener(this));
        binding.driverInfoLayout.setOnClickListener(new VehicleSelectClickListener(this));
        binding.loadingPointLayout.setOnClickListener(new EndTimeClickListener(this));
        binding.unloadingPointLayout.setOnClickListener(new ProvincePickClickListener(this));
        binding.contactLayout.setOnClickListener(new StartTimeClickListener(this));
        binding.vehicleTypeLayout.setOnClickListener(new CityPickClickListener(this));
        binding.vehicleLengthLayout.setOnClickListener(new DistrictPickClickListener(this));

        binding.dispatchButton.setOnClickListener(new CarDispatchClickListener(this));

        binding.businessTimeLayout.setOnClickListener(new BusinessTimeListener(this));

        // The watcher sees every change to the plate field, including the text set when a vehicle
        // is picked.
        binding.vehicleNoEdit.addTextChangedListener(new VehicleNoTextWatcher(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Default title; it is replaced below when a plan number was passed in.
        getTitleTextView().setText("新增调度单");
        getLeftTextView().setVisibility(View.VISIBLE);
        Intent i = getIntent();
        planNo = i.getStringExtra("data");
        companyId = i.getStringExtra("companyId");
        if (null != planNo) {
            getTitleTextView().setText("再次调度");
        }

    }

    @Override
    protected int getContentResId() {
        return 2131427362;
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    /**
     * Dispatches on the runtime type of the picked object. A driver pick shows the name and then
     * fetches that driver's vehicles. A vehicle pick writes its plate into the edit text, and
     * submit later reads the plate from there.
     */
    public void onEventMainThread(SelectResultEvent event) {
        if (event.getSelectObj() instanceof DiaoDuDriverResult.DriverInfo) {
            driverInfo = (DiaoDuDriverResult.DriverInfo) event.getSelectObj();
            binding.driverNameText.setText(driverInfo.getName());
            loadDriverDetail(driverInfo);
        } else if (event.getSelectObj() instanceof DiaoDuVehicleResult.VehicleInfo) {
            vehicleInfo = (DiaoDuVehicleResult.VehicleInfo) event.getSelectObj();
            binding.vehicleNoEdit.setText(vehicleInfo.getVehicleNo());
        } else if (event.getSelectObj() instanceof DispatcheOrderEvent) {
            switch (((DispatcheOrderEvent) event.getSelectObj()).getEventType()) {
                case 0://新增
                    // Adopts the adapter's own list before adding, so that the blank row appended
                    // here is the one the adapter shows.
                    orderItems = orderAdapter.getItems();
                    orderItems.add(new DispatchOrderReq.TOrderItemModelsBean("", "", ""));
                    orderAdapter.notifyDataSetChanged();
                    break;
                case 1://删除
                    // Drops the row the event points at and then redraws the list.
                    orderItems.remove(((DispatcheOrderEvent) event.getSelectObj()).getIndex());
                    orderAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Shows the loading dialog and requests the CYZCD value set for the session user's company;
     * LoadingPointCallback receives the result and the needDefaultSet flag.
     */
    final void loadVehicleTypes(final boolean needDefaultSet) {
        DialogUtil.showLoading(activityContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        // The same four requester fields from UserSession are built in each loader here.
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("valueSetCode", "CYZCD"); // 值代码
        params.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());

        RequestApi.getStaticCompanyByValueSetCodeTwo(activityContext, params,
                new LoadingPointCallback(this, activityContext, new GsonParser(), needDefaultSet));
    }

    /**
     * The same request as loadVehicleTypes, but for value set CYTYR, with the result handled by
     * ShipperCallback.
     */
    final void loadCarrierTypes(final boolean needDefaultSet) {
        DialogUtil.showLoading(activityContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("valueSetCode", "CYTYR"); // 值代码
        params.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());

        RequestApi.getStaticCompanyByValueSetCodeTwo(activityContext, params,
                new ShipperCallback(this, activityContext, new GsonParser(), needDefaultSet));
    }

    /**
     * Sends the CYTYR value-set params plus the plan number and the companyId extra to
     * getPlanModel; PlanInfoCallback handles the reply.
     */
    private void loadPlanDetail(String planNo) {
        DialogUtil.showLoading(activityContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("valueSetCode", "CYTYR"); // 值代码
        params.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        params.put("planNo", planNo); // 计划单号
        params.put("companyId", companyId);
        RequestApi.getPlanModel(activityContext, params, new PlanInfoCallback(this, activityContext, new GsonParser()));
    }

    /**
     * Posts only the four requester fields to getEndPointInf, and LastEndAddrCallback receives the
     * result.
     */
    private void loadDrivers(boolean needDefaultSet) {
        DialogUtil.showLoading(activityContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());

        RequestApi.getEndPointInf(activityContext, params, new LastEndAddrCallback(this, activityContext, new GsonParser()));
    }

    /**
     * type 0 asks for level DZDJ10 with no parent, type 1 for DZDJ20 under provinceCode, and type
     * 2 for DZDJ30 under cityCode; any other type adds neither key but is still sent.
     */
    void loadRegions(int type) {
        Map<String, String> params = new HashMap<>();

        switch (type) {
            case 0://省
                params.put("level", "DZDJ10");
                break;
            case 1://城市
                // Returns before the loading dialog is shown, so a failed precondition leaves no
                // dialog open.
                if (provinceCode == null) {
                    ToastUtil.showToast(activityContext, "请先选择省份");
                    return;
                }
                params.put("level", "DZDJ20");

                params.put("parentCode", provinceCode); //父类ID
                break;
            case 2://区镇
                if (cityCode == null) {
                    ToastUtil.showToast(activityContext, "请先选择市");
                    return;
                }
                params.put("level", "DZDJ30");

                params.put("parentCode", cityCode); //城市ID
                break;
        }
        DialogUtil.showLoading(activityContext, "加载中...");
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());

        // The type is handed to AreaCallback together with the response.
        RequestApi.selectProvinces(activityContext, params, new AreaCallback(this, activityContext, new GsonParser(), type));
    }

    /**
     * Uses the picked driver's userId as driverId to fetch that driver's vehicle list, and passes
     * the driver itself on to DispatchVehicleCallback.
     */
    private void loadDriverDetail(DiaoDuDriverResult.DriverInfo value) {
        DialogUtil.showLoading(activityContext, "加载中...");
        Map<String, String> params = new HashMap<>();

        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId()); // 发起方公司ID
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId()); // 发起方用户ID
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        params.put("driverId", value.getUserId());

        RequestApi.getVehicleList(activityContext, params, new DispatchVehicleCallback(this, activityContext, new GsonParser(), value));
    }

    /**
     * Checks run in a fixed order, so only the first failing field is reported by toast; every
     * failure returns before the loading dialog appears.
     */
    final void submitDispatchOrder() {
        if (carrierId == null) {
            ToastUtil.showToast(activityContext, "请选择承运人");
            return;
        }
        if (startPointCode == null) {
            ToastUtil.showToast(activityContext, "请选择装点");
            return;
        }
        if (provinceCode == null || cityCode == null) {
            ToastUtil.showToast(activityContext, "请完善卸点");
            return;
        }
        // The plate is upper-cased both for this check and for storage, so lower-case input passes
        // whenever its upper-case form is valid.
        if (!StringUtils.isValidPlateNumber(binding.vehicleNoEdit.getText().toString().toUpperCase())) {
            ToastUtil.showToast(activityContext, "请输入或选择正确的车牌号");
            return;
        }
        // A typed plate with no picked vehicle gets a fresh VehicleInfo, and a vehicle picked
        // earlier has its plate overwritten by whatever is now in the edit text.
        if (vehicleInfo == null) {
            vehicleInfo = new DiaoDuVehicleResult.VehicleInfo();
        }
        vehicleInfo.setVehicleNo(binding.vehicleNoEdit.getText().toString().toUpperCase());
        if (driverInfo == null) {
            ToastUtil.showToast(activityContext, "请选择司机");
            return;
        }
        if (vehicleInfo == null) {
            ToastUtil.showToast(activityContext, "请选择车辆");
            return;
        }
        // Combines the driver's name and userId with the vehicle's plate and mobile.
        DispatchOrderReq.PlanDriverBean planDriver = new DispatchOrderReq.PlanDriverBean(driverInfo.getName(), driverInfo.getUserId(), vehicleInfo.getVehicleNo(), vehicleInfo.getMobile());

        DispatchOrderReq.TOrderItemModelsBean bean = new DispatchOrderReq.TOrderItemModelsBean(false, "", "", "", "", startPointCode,startLocationName, provinceCode, provinceName, cityCode, cityName, districtCode, districtName);
//        检测数据
        for (DispatchOrderReq.TOrderItemModelsBean itemsBean : orderItems) {
            if (itemsBean.getProductName() == null || itemsBean.getProductName().length() == 0) {
                ToastUtil.showToast(activityContext, "请选择品名");
                return;
            } else if (itemsBean.getTotalWeight() == null || itemsBean.getTotalWeight().length() == 0) {
                ToastUtil.showToast(activityContext, "请输入参考运量");
                return;
            }
            itemsBean.setChecked(false);
            itemsBean.setStartPoint(startPointCode);
            itemsBean.setRemark("");
            itemsBean.setStartLocationName(startLocationName);
            itemsBean.setEndProvinceCode(provinceCode);
            itemsBean.setProvinceName(provinceName);
            itemsBean.setEndCityCode(cityCode);
            itemsBean.setCityName(cityName);
            itemsBean.setEndDistrictCode(districtCode);
            itemsBean.setDistrictName(districtName);
        }
//        头部数据
        DispatchOrderReq param = new DispatchOrderReq(carrierId, dispatchDate, carrierId, "", planDriver, remark, UserSession.getInstance().getUser().getCompanyId(), UserSession.getInstance().getUser().getCompanyName(), UserSession.getInstance().getUser().getUserId(), (UserSession.getInstance().getUser().getCompanyType()), orderItems);
        DialogUtil.showLoading(activityContext, "加载中...");
        RequestApi.addPlanAndOrderWT(activityContext, param, new DispatchSubmitCallback(this, activityContext, new GsonParser()));
    }

}
