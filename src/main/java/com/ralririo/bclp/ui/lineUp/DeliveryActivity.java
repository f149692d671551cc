/*
 * Collects and checks a delivery task form, then asks the server for the gate queue status.
 * initData builds a PickUpRequest from an intent extra, from the saved current line-up JSON, or
 * from the user session alone. It then loads the picker option lists through loadData and copies
 * request into the views. Taps open pickers whose listener classes are given this activity, and
 * the car choice comes back through onActivityResult. Submitting runs checkInput, which copies and
 * derives values into request, then sends the queue query to GateListCallback2; showGateDialog
 * offers the gate choice.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.lineUp.bean.GateResult;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCommon;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.ui.lineUp.bean.PickUpRequest;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.DecimalTextWatcher;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FormBinding2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryActivity extends BaseTitleActivity {
    /**
     * Intent extra key: open(Activity, PickUpRequest) stores a serialized request under it and
     * initData reads it back.
     */
    public static final String DEFAULT_REQUEST = "defRequest";
    /**
     * The option lists are filled by bindData from deliveryData and nulled by clearData. onClick
     * treats a null or empty list as having no company data and shows a toast instead of a picker.
     */
    ArrayList<PickUpDataResult.PickUpData.GateBean> gates;
    ArrayList<PickUpDataResult.PickUpData.DeliveryWareHouseBean> warehouses;
    ArrayList<PickUpDataResult.PickUpData.TruckKindBean> truckKinds;
    ArrayList<PickUpDataResult.PickUpData.TruckClassBean> truckClasses;
    private ArrayList<PickUpDataResult.PickUpData.KindNameBean> kindNames;
    private ArrayList<PickUpDataResult.PickUpData.MatKindNameBean> matKinds;
    ArrayList<PickUpDataResult.PickUpData.VendorBean> vendors;
    /**
     * Three-level kind, material and sub-kind tree for the region-style picker; bindData builds it
     * only when both matKinds and kindNames are non-null.
     */
    private ArrayList<Province> provinces;
    /**
     * Form state shared with the picker listeners and callbacks. checkInput writes typed values
     * into it, and fillViews reads it back into the views.
     */
    PickUpRequest request;
    List<GateResult.GateInfo> gateList = new ArrayList<>();

    FormBinding2 binding;
    /**
     * Option data that bindData reads without a null check, so it has to be set before bindData
     * runs.
     */
    PickUpDataResult.PickUpData deliveryData;
    /**
     * Holds the gate-choice dialog last created by showGateDialog.
     */
    Dialog dialog;
    boolean initialized = true;

    @Override
    protected int getContentResId() {
        return R.layout.activity_delivery;
    }

    @Override
    public void setBindingView(View mRootView) {
        binding = DataBindingUtil.bind(mRootView);
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast. Typed values are
     * copied into request as each check passes, so a failed run can leave earlier fields already
     * updated. Picker-backed fields (text1, text7, text6, text8) are only checked for being
     * non-empty, because their request fields are filled by the pickers.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.inputSecond.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入预报号");
            return false;
        }
        request.dealId = binding.inputSecond.getText().toString();
        if (TextUtils.isEmpty(binding.text1.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车牌号");
            return false;
        }
        if (TextUtils.isEmpty(binding.text4.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入供应商名称");
            return false;
        }
        request.vendor = binding.text4.getText().toString();
        if (TextUtils.isEmpty(binding.text7.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择品种");
            return false;
        }
        if (TextUtils.isEmpty(binding.inputFirst.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入总重");
            return false;
        }
        // Any input that parses to zero is rejected, so "0" and "0.00" both fail here.
        // DecimalTextWatcher, added in initListener, guards what can be typed.
        if (Double.parseDouble(binding.inputFirst.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "总重不能为0");
            return false;
        }
        request.grassWeight = binding.inputFirst.getText().toString();
        if (TextUtils.isEmpty(binding.inputThird.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入皮重");
            return false;
        }
        if (Double.parseDouble(binding.inputThird.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "皮重不能为0");
            return false;
        }
        request.tareWeight = binding.inputThird.getText().toString();

        // Net weight is gross minus tare, so the gross weight must be strictly larger. For
        // example, 30.5 minus 12.25 gives 18.25, which is formatted to four decimals; 30.5 minus
        // 30.5 gives 0 and is rejected.
        double difference = Double.parseDouble(request.grassWeight) - Double.parseDouble(request.tareWeight);
        if (difference <= 0) {
            ToastUtil.showToast(activityContext, "毛重必须大于皮重");
            return false;
        } else {
            request.netWeight = StringUtils.formatFourDecimals(difference + "");
        }
        if (TextUtils.isEmpty(binding.text6.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择仓库");
            return false;
        }

        if (TextUtils.isEmpty(binding.text8.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车辆分类");
            return false;
        }
        // The load place comes from the "locationAdress" preference and is cut to its first 64
        // characters when longer. A null value is left as it is.
        request.loadPlace = SharedPreferenceManager.getInstance().getString("locationAdress");
        if (request.loadPlace != null) {
            if (request.loadPlace.length() > 64) {
                request.loadPlace = request.loadPlace.substring(0, 64);
            }
        }
        // The enterprise id, bk3 and user id are set on every run that passes all checks. An
        // enterpriseId blanked earlier by bindData is therefore not what the submitted query
        // sends.
        request.enterpriseId = "C000000891";
        request.bk3 = "V3";
        request.bk4 = UserSession.getInstance().getUser().getUserId();


        return true;
    }

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, DeliveryActivity.class);
    }

    @Override
    protected void initData() {
        // A request passed in by open(Activity, PickUpRequest) is used as it is. Only a newly
        // built request gets the driver's mobile and name from the user session.
        request = (PickUpRequest) getIntent().getSerializableExtra(DEFAULT_REQUEST);
        if (request == null) {
            binding.text5.setText("装载完成");

            request = new PickUpRequest();
            String currentLineUp = SharedPreferenceManager.getInstance().getString("lineUpCurrent");
            // With no saved line-up entry, the new request carries only the driver's mobile and
            // name.
            if (!TextUtils.isEmpty(currentLineUp)) {
                LineUpCurrentResult.LineUpCurrent lineUpCurrent = new Gson().fromJson(currentLineUp, LineUpCurrentResult.LineUpCurrent.class);
                // A saved entry that is a pick-up task or the current task gives none of its
                // fields; only the driver data from the session is set.
                if (lineUpCurrent.isPickUpTask() || lineUpCurrent.isCurrentTask()) {
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.driverName = UserSession.getInstance().getUser().getName();
                } else {
                    // Otherwise every form field is copied from the saved entry, so the form
                    // reopens with the previous values.
                    request.dealId = lineUpCurrent.getDealId();
                    request.truckClass = lineUpCurrent.getTruckClass();
                    request.truckClassName = lineUpCurrent.getTruckClassName();
                    request.kindCode = lineUpCurrent.getKindCode();
                    request.kindName = lineUpCurrent.getKindName();
                    request.subKindCode = lineUpCurrent.getSubKindCode();
                    request.subKindName = lineUpCurrent.getSubKindName();
                    request.matCode = lineUpCurrent.getMatCode();
                    request.matName = lineUpCurrent.getMatName();
                    request.truckNo = lineUpCurrent.getTruckNo();
                    request.truckKind = lineUpCurrent.getTruckKind();
                    request.truckKindName = lineUpCurrent.getTruckKindName();
                    request.gateCode = lineUpCurrent.getGateCode();
                    request.gateName = lineUpCurrent.getGateName();
                    request.grassWeight = lineUpCurrent.getGrassWeight();
                    request.tareWeight = lineUpCurrent.getTareWeight();
                    request.netWeight = lineUpCurrent.getNetWeight();
                    request.vendor = lineUpCurrent.getVendor();
                    request.vendorCode = lineUpCurrent.getVendorCode();
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.driverName = UserSession.getInstance().getUser().getName();
                    request.warehouseCode = lineUpCurrent.getWarehouseCode();
                    request.warehouseName = lineUpCurrent.getWarehouseName();
                    // taskId is carried over only when the saved status equals "00"; for any other
                    // status it stays unset.
                    if (lineUpCurrent.getStatus().equals("00")) {
                        request.taskId = lineUpCurrent.getTaskId();
                    }
                }
            } else {
                request.driverPhone = UserSession.getInstance().getUser().getMobile();
                request.driverName = UserSession.getInstance().getUser().getName();
            }
        } else {
            binding.text5.setText("装载完成");
        }
        // Starts the picker data load once request is set, since a failed bind clears its
        // enterpriseId.
        loadData("C000000891");
        // fillViews runs right after loadData starts. It reads only request, not the option lists,
        // so it does not wait for a network load to finish.
        fillViews();
    }

    @Override
    protected void initListener() {
        // Every tap goes to onClick, which switches on the view id.
        binding.text3.setOnClickListener(this);
        binding.text9.setOnClickListener(this);
        binding.text1.setOnClickListener(this);
        binding.text4.setOnClickListener(this);
        binding.text7.setOnClickListener(this);
        binding.text6.setOnClickListener(this);
        binding.text2.setOnClickListener(this);
        binding.text8.setOnClickListener(this);
        binding.text5.setOnClickListener(this);
        binding.inputFirst.addTextChangedListener(new DecimalTextWatcher(binding.inputFirst));
        binding.inputThird.addTextChangedListener(new DecimalTextWatcher(binding.inputThird));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("送货任务");
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleBarLayout().setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.shape_background_half_round_top));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the car chooser that case R.id.name_view opens with request code 2001; result
        // code 1000 carries the chosen car.
        if (requestCode == 2001 && resultCode == 1000) {
            if (requestCode == 2001 && resultCode == 1000) {
                String carCode = data.getStringExtra("carTypeCode");
                int carTypPosition = -1;
                // Only the four listed type codes map to positions 0 to 3. Any other code keeps
                // -1, which shows the unsupported-type toast and leaves request unchanged. For
                // example, "CX03" maps to 2, so the plate, kind code and kind name are stored.
                switch (carCode) {
                    case "CX01":
                        carTypPosition = 0;
                        break;
                    case "CX02":
                        carTypPosition = 1;
                        break;
                    case "CX03":
                        carTypPosition = 2;
                        break;
                    case "CX04":
                        carTypPosition = 3;
                        break;
                }
                if (carTypPosition == 0 || carTypPosition == 1 || carTypPosition == 2 || carTypPosition == 3) {
                    binding.text1.setText(data.getStringExtra("vehicleNo"));
                    request.truckNo = data.getStringExtra("vehicleNo");
                    request.truckKind = data.getStringExtra("carTypeCode");
                    request.truckKindName = data.getStringExtra("carTypeName");
                    binding.text2.setText(request.truckKindName);
                } else {
                    ToastUtil.showToast(activityContext, "暂不支持该车型");
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click goes to the base class first, then this switch handles the form's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name_view:
                // Request code 2001 is the one onActivityResult matches.
                CarManagerActivity.open(activityContext, 2001);
                break;
            case R.id.date_text:
                if (warehouses != null && warehouses.size() != 0) {
                    // Names are built in list order, so the picker's index lines up with the
                    // warehouses index. The current request.warehouseName is passed in to be
                    // preselected.
                    String[] warehouseArray = new String[warehouses.size()];
                    for (int i = 0; i < warehouses.size(); i++) {
                        warehouseArray[i] = warehouses.get(i).getWarehouse_name();
                    }
                    DialogUtil.showOptionPickerSelected(activityContext, warehouseArray, new WarehousePickListener(DeliveryActivity.this), request.warehouseName);
                } else {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                }
                break;
            case R.id.subtitle_text:
                // The queue query is sent only after checkInput passes. It uses the matCode and
                // enterpriseId that the pickers and checkInput placed in request.
                if (checkInput()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("matCode", request.matCode);
                    params.put("enterpriseId", request.enterpriseId);
                    RequestApi.getQueuingSituation(activityContext, params, new GateListCallback2(this, activityContext, new GsonParser()));
                }
                break;
            case R.id.text_2:
                if (truckKinds != null && truckKinds.size() != 0) {
                    String[] modes = new String[truckKinds.size()];
                    for (int i = 0; i < truckKinds.size(); i++) {
                        modes[i] = truckKinds.get(i).getItem_cname();
                    }
                    DialogUtil.showOptionPickerSelected(activityContext, modes, new TruckKindPickListener(DeliveryActivity.this), request.truckKindName);
                } else {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                }
                break;
            case R.id.text_8:
                if (truckClasses != null && truckClasses.size() != 0) {
                    String[] classifications = new String[truckClasses.size()];
                    for (int i = 0; i < truckClasses.size(); i++) {
                        classifications[i] = truckClasses.get(i).getItem_cname();
                    }
                    DialogUtil.showOptionPickerSelected(activityContext, classifications, new TruckClassPickListener(DeliveryActivity.this), request.truckClassName);
                } else {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                }
                break;
            case R.id.tag_text:
                // The tree picker needs both source lists to be non-empty. It gets provinces and
                // the current kind, material and sub-kind names as its starting selection.
                if (kindNames != null && kindNames.size() != 0 && matKinds != null && matKinds.size() != 0) {
                    DialogUtil.showAddressPicker(activityContext, provinces, new RegionPickListener(DeliveryActivity.this), new String[]{request.kindName, request.matName, request.subKindName});
                } else {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                }
                break;
            case R.id.text_4:
                if (vendors != null && vendors.size() != 0) {
                    String[] venders = new String[vendors.size()];
                    for (int i = 0; i < vendors.size(); i++) {
                        venders[i] = vendors.get(i).getVendor_name();
                    }
                    DialogUtil.showOptionPickerSelected(activityContext, venders, new VendorPickListener(DeliveryActivity.this), request.vendor);
                } else {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                }
                break;

        }
    }

    // Builds the kind -> material -> sub-kind tree used by the three-level picker
    private ArrayList<Province> buildProvinceList() {
        // First pass: each material kind with an empty parent becomes a middle-level City. Its
        // kind_code links it to a top-level kind.
        ArrayList<City> cities = new ArrayList<>();
        for (PickUpDataResult.PickUpData.MatKindNameBean matKindNameBean : matKinds) {
            if (TextUtils.isEmpty(matKindNameBean.getParent())) {
                City city = new City();
                city.setProvinceId(matKindNameBean.getKind_code());
                city.setAreaName(matKindNameBean.getMat_kind_name());
                city.setAreaId(matKindNameBean.getMat_kind_code());
                city.setCounties(new ArrayList<>());
                cities.add(city);
            }
        }
        for (City city : cities) {
            // Second pass: material kinds whose parent equals a city's id become that city's
            // children. A child whose parent matches no top-level city is dropped.
            for (PickUpDataResult.PickUpData.MatKindNameBean callback : matKinds) {
                if (!TextUtils.isEmpty(callback.getParent())) {
                    if (city.getAreaId().equals(callback.getParent())) {
                        Area area = new County();
                        area.setAreaName(callback.getMat_kind_name());
                        area.setAreaId(callback.getMat_kind_code());
                        ((List) city.getCounties()).add(area);
                    }
                }
            }
            // A city with no children gets one blank entry, so the third picker column is never
            // empty.
            if (city.getCounties().size() == 0) {
                Area area = new County();
                area.setAreaName("");
                area.setAreaId("");
                ((List) city.getCounties()).add(area);
            }
        }
        ArrayList<Province> list = new ArrayList<>();
        // Each kind name becomes a top-level entry holding the cities whose provinceId equals its
        // item_code. For example, kind K1 with materials M1 and M2 (no parent, kind_code K1) and
        // S1 (parent M1) gives K1 → [M1 → [S1], M2 → [blank]].
        for (PickUpDataResult.PickUpData.KindNameBean kindNameBean : kindNames) {
            Province province = new Province();
            province.setAreaName(kindNameBean.getItem_cname());
            province.setAreaId(kindNameBean.getItem_code());
            province.setCities(new ArrayList<>());
            for (City city : cities) {
                if (city.getProvinceId().equals(kindNameBean.getItem_code())) {
                    province.getCities().add(city);
                }
            }
            // A kind with no matching city gets one blank city with one blank child, so every
            // column always has an entry.
            if (province.getCities().size() == 0) {
                City city = new City();
                city.setProvinceId(province.getAreaId());
                city.setAreaName("");
                city.setAreaId("");
                city.setCounties(new ArrayList<>());
                Area area = new County();
                area.setAreaName("");
                area.setAreaId("");
                ((List) city.getCounties()).add(area);
                province.getCities().add(city);
            }
            list.add(province);
        }
        return list;
    }

    /**
     * text7 shows the most specific name that is set: sub-kind first, then material, then kind.
     */
    private void fillViews() {
        binding.inputSecond.setText(request.dealId);
        binding.text1.setText(request.truckNo);
        binding.text4.setText(request.vendor);
        if (!TextUtils.isEmpty(request.subKindName)) {
            binding.text7.setText(request.subKindName);
        } else if (!TextUtils.isEmpty(request.matName)) {
            binding.text7.setText(request.matName);
        } else {
            binding.text7.setText(request.kindName);
        }
        binding.inputFirst.setText(request.grassWeight);
        binding.inputThird.setText(request.tareWeight);
        binding.text6.setText(request.warehouseName);
        binding.text9.setText(request.gateName);
        binding.text2.setText(request.truckKindName);
        binding.text8.setText(request.truckClassName);
    }

    /**
     * Passes the request as a serializable extra under DEFAULT_REQUEST, which initData reads back.
     */
    public static void open(Activity activity, PickUpRequest pickUpRequest) {
        Intent intent = new Intent();
        intent.setClass(activity, DeliveryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEFAULT_REQUEST, pickUpRequest);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    private void loadData(String cityDm) {

        // When the shared map already holds data for this key, the lists are bound at once with no
        // loading dialog. Otherwise a loading dialog is shown and the data is requested, with the
        // key also handed to PickUpDataCallback.
        if (LineUpCommon.pickUpDataHashMap.containsKey(cityDm)) {
            deliveryData = LineUpCommon.pickUpDataHashMap.get(cityDm);
            bindData();
        } else {
            DialogUtil.showLoading(activityContext, "加载中。。。");
            HashMap<String, String> params = new HashMap<>();
            params.put("enterpriseId", cityDm);
            RequestApi.getTaskPackingData(activityContext, params, new PickUpDataCallback(this, activityContext, new GsonParser(), cityDm));
        }

    }

    /**
     * Nulls every option list, so each picker tap falls back to the toast.
     */
    final void clearData() {
        gates = null;
        warehouses = null;
        truckKinds = null;
        truckClasses = null;
        kindNames = null;
        matKinds = null;
        vendors = null;
        provinces = null;
    }

    void showGateDialog(ArrayList<String> gateNames) {
        // The gate names are shown in a full dialog titled with the gate prompt. A tapped item
        // goes to GateItemClickListener2, which is given this activity.
        dialog = DialogUtil.showChooseDialogFull(activityContext, gateNames, new GateItemClickListener2(this), "请选择进厂大门", true,
                new DialogUtil.DialogGateAdapter(activityContext));
        dialog.show();
    }

    final void bindData() {

        gates = deliveryData.getGate();
        warehouses = deliveryData.getDeliveryWareHouse();
        truckKinds = deliveryData.getTruckKind();
        truckClasses = deliveryData.getTruckClass();
        kindNames = deliveryData.getKindNameYL();
        matKinds = deliveryData.getMatKindName();
        vendors = deliveryData.getVendor();
        // The tree is built only when both of its source lists exist; otherwise provinces stays
        // null.
        provinces = (matKinds != null && kindNames != null) ? buildProvinceList() : null;
        // Nothing more happens when every list, including provinces, is non-null and non-empty. If
        // any one fails, all lists are cleared, a toast is shown, text3 is blanked and
        // request.enterpriseId is set to an empty string.
        if (warehouses != null && warehouses.size() != 0 && truckKinds != null && truckKinds.size() != 0 && truckClasses != null && truckClasses.size() != 0
                && kindNames != null && kindNames.size() != 0 && matKinds != null && matKinds.size() != 0 && provinces != null && provinces.size() != 0
                && vendors != null && vendors.size() != 0) {

        } else {
            clearData();
            ToastUtil.showToast(activityContext, "该公司暂不可用该功能，请选择别的公司");
            binding.text3.setText("");
            request.enterpriseId = "";
        }
    }

}
