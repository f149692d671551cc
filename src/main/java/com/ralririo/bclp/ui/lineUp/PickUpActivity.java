/*
 * Screen for entering a pick-up transport task. It fills a PickUpRequest from an intent extra,
 * from the cached current line-up entry, or from the logged-in user, and shows it in the bound
 * views. The driver changes values through picker dialogs and a vehicle-selection screen. Picker
 * choices come from per-enterprise lists, read from LineUpCommon.pickUpDataHashMap when cached and
 * otherwise requested from the server. The request object is the shared state: initData seeds it,
 * fillFields displays it, onActivityResult and the pickers update it, and checkInput completes it
 * before submit queries the queuing situation.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.cy.ganggang.bclp.binding.PickUpBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are package-private, so other classes in this package, such as the callbacks and pick
 * listeners built here with a reference to this activity, can read and write them.
 */
public class PickUpActivity extends BaseTitleActivity {

    PickUpBinding binding;
    /**
     * Picker data for the enterprise id last loaded; checkDataLoaded copies its lists into the
     * fields below.
     */
    PickUpDataResult.PickUpData pickUpData;
    PickUpRequest request;
    ArrayList<PickUpDataResult.PickUpData.GateBean> gates;
    /**
     * These four lists are null until checkDataLoaded fills them and become null again through
     * clearLists; each picker case in onClick treats null or empty as not yet available.
     */
    ArrayList<PickUpDataResult.PickUpData.PickWareHouseBean> pickWareHouses;
    ArrayList<PickUpDataResult.PickUpData.TruckKindBean> truckKinds;
    ArrayList<PickUpDataResult.PickUpData.TruckClassBean> truckClasses;
    ArrayList<PickUpDataResult.PickUpData.KindNameBean> kindNames;
    List<GateResult.GateInfo> gateList = new ArrayList<>();

    /**
     * Keeps the gate chooser built in showGateDialog reachable after show() returns.
     */
    Dialog dialog;
    boolean firstVisit = true;
    /**
     * Intent extra key under which open(Activity, PickUpRequest) stores a Serializable request for
     * initData to read back.
     */
    public static final String DEFAULT_REQUEST = "defRequest";

    /**
     * Starts the screen without the request extra, so initData builds a fresh request.
     */
    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, PickUpActivity.class);
    }


    /**
     * Builds request, then loads the picker lists. A request passed in the intent is used as is.
     * Otherwise a new request is seeded from the cached lineUpCurrent JSON, but only for a pick-up
     * task that is not the current task. The driver's phone and name always come from the
     * logged-in user on the new-request paths.
     */
    @Override
    protected void initData() {

        // getSerializableExtra returns null when the extra is absent, and that null selects the
        // seeding branch below.
        request = (PickUpRequest) getIntent().getSerializableExtra(DEFAULT_REQUEST);
        if (request != null) {
            binding.btnSubmit.setText("开始运输");
        } else {
            binding.btnSubmit.setText("开始运输");
            request = new PickUpRequest();

            // An empty or missing cached string skips the JSON parse and seeds only the driver
            // fields.
            String lineUpCurrentStr = SharedPreferenceManager.getInstance().getString("lineUpCurrent");
            if (!TextUtils.isEmpty(lineUpCurrentStr)) {
                LineUpCurrentResult.LineUpCurrent lineUpCurrent = new Gson().fromJson(lineUpCurrentStr, LineUpCurrentResult.LineUpCurrent.class);
                if (lineUpCurrent.isPickUpTask() && !lineUpCurrent.isCurrentTask()) {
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
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.driverName = UserSession.getInstance().getUser().getName();
                    request.warehouseCode = lineUpCurrent.getWarehouseCode();
                    request.warehouseName = lineUpCurrent.getWarehouseName();
                    // taskId is copied only when the cached status equals "00"; any other status
                    // leaves taskId as a new PickUpRequest holds it.
                    if (lineUpCurrent.getStatus().equals("00")) {
                        request.taskId = lineUpCurrent.getTaskId();
                    }
                } else {
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.driverName = UserSession.getInstance().getUser().getName();
                }
            } else {
                request.driverPhone = UserSession.getInstance().getUser().getMobile();
                request.driverName = UserSession.getInstance().getUser().getName();
            }
        }
        // On a cache hit checkDataLoaded runs before this call returns; on a miss a loading dialog
        // shows and PickUpCallback receives the server response later.
        loadPickUpData("C000000891");

        // Runs right after the load call, which on a server fetch is before the response arrives;
        // it needs only request, not the picker lists.
        fillFields();

    }

    /**
     * This activity is the click listener and onClick dispatches by view id; tvGate and tvCompany
     * have no case there, so they reach only super.onClick and the default branch.
     */
    @Override
    protected void initListener() {
        binding.tvGate.setOnClickListener(this);
        binding.tvTruckNO.setOnClickListener(this);
        binding.tvGoodsKind.setOnClickListener(this);
        binding.tvInventoryThere.setOnClickListener(this);
        binding.tvPlane.setOnClickListener(this);
        binding.tvCompany.setOnClickListener(this);
        binding.tvCarType.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etGrossWeight.addTextChangedListener(new DecimalTextWatcher(binding.etGrossWeight));
        binding.etTareWeight.addTextChangedListener(new DecimalTextWatcher(binding.etTareWeight));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("提货任务");
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleBarLayout().setBackgroundDrawable(activityContext.getResources().getDrawable(R.mipmap.title));
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pick_up;
    }

    /**
     * Every other method here reaches the views through this field, so it must be set before
     * initData and initListener run.
     */
    @Override
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    /**
     * Acts only on the vehicle screen opened from tvTruckNO with request code 2002, and only when
     * the result code is 1000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==2002&&resultCode==1000){
            int position=-1;
            String carTypeCode = data.getStringExtra("carTypeCode");
            // Each of the four accepted codes maps to an index from 0 to 3; any other code leaves
            // position at -1.
            switch (carTypeCode){
                case "CX01":
                    position=0;
                    break;
                case "CX02":
                    position=1;
                    break;
                case "CX03":
                    position=2;
                    break;
                case "CX04":
                    position=3;
                    break;
            }

            // Indexes 0 to 3 share one branch, which copies the vehicle number and the type code
            // and name into request and the views. For example, CX02 maps to 1 and is accepted. -1
            // falls to default, shows an unsupported-type toast and leaves request unchanged.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                    binding.tvTruckNO.setText(data.getStringExtra("vehicleNo"));
                    request.truckNo = data.getStringExtra("vehicleNo");


                    request.truckKind = data.getStringExtra("carTypeCode");
                    request.truckKindName = data.getStringExtra("carTypeName");
                    binding.tvPlane.setText(request.truckKindName);
                    break;
                default:
                    ToastUtil.showToast(activityContext, "暂不支持该车型");
                    break;
            }
        }

    }

    /**
     * super.onClick runs first for every click, then the view id selects the action.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Submit proceeds only when checkInput passes, which also writes the validated values
            // into request; the queuing query then sends matCode and enterpriseId and hands the
            // reply to GateListCallback.
            case R.id.btnSubmit:
                if (checkInput()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("matCode",request.matCode);
                    params.put("enterpriseId", request.enterpriseId);
                    RequestApi.getQueuingSituation(activityContext, params, new GateListCallback(PickUpActivity.this, activityContext, new GsonParser()));

                }
                break;
            case R.id.tvTruckNO:
                // 2002 is the request code that onActivityResult checks for.
                CarManagerActivity.open(activityContext, 2002);
                break;
            case R.id.tvGoodsKind:
                // Each picker case shows a toast and returns when its list is null or empty, which
                // is the state before data loads and after clearLists.
                if (kindNames == null || kindNames.size() == 0) {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                    return;
                }
                // Names are copied in list order, so entry i in the picker matches
                // kindNames.get(i); the current request value is passed as the preselected option.
                String[] kindNameStr = new String[kindNames.size()];
                for (int i = 0; i < kindNames.size(); i++) {
                    kindNameStr[i] = kindNames.get(i).getItem_cname();
                }
                DialogUtil.showOptionPickerSelected(activityContext, kindNameStr, new KindPickListener(this), request.kindName);
                break;
            case R.id.tvInventoryThere:
                if (pickWareHouses == null || pickWareHouses.size() == 0) {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                    return;
                }
                String[] warehouseStr = new String[pickWareHouses.size()];
                for (int i = 0; i < pickWareHouses.size(); i++) {
                    warehouseStr[i] = pickWareHouses.get(i).getWarehouse_name();
                }
                DialogUtil.showOptionPickerSelected(activityContext, warehouseStr, new WarehousePickListener2(this), request.warehouseName);
                break;
            case R.id.tvPlane:
                if (truckKinds == null || truckKinds.size() == 0) {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                    return;
                }
                String[] truckKindStr = new String[truckKinds.size()];
                for (int i = 0; i < truckKinds.size(); i++) {
                    truckKindStr[i] = truckKinds.get(i).getItem_cname();
                }
                DialogUtil.showOptionPickerSelected(activityContext, truckKindStr, new TruckKindPickListener2(this), request.truckKindName);
                break;
            case R.id.tvCarType:
                if (truckClasses == null || truckClasses.size() == 0) {
                    ToastUtil.showToast(activityContext, "请先选择公司");
                    return;
                }
                String[] truckClassesStr = new String[truckClasses.size()];
                for (int i = 0; i < truckClasses.size(); i++) {
                    truckClassesStr[i] = truckClasses.get(i).getItem_cname();
                }
                DialogUtil.showOptionPickerSelected(activityContext, truckClassesStr, new TruckClassPickListener2(this), request.truckClassName);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in screen order and stops at the first failure with a toast and false. Fields
     * checked before the failure are already written into request. It returns true only after
     * every check passes and enterpriseId, bk3 and bk4 are set.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.etDealId.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入发运号");
            return false;
        } else {
            request.dealId = binding.etDealId.getText().toString();
        }
        // Truck number, goods kind, warehouse and car type are checked only for non-empty text;
        // their request values come from the pickers or onActivityResult, not from these views.
        if (TextUtils.isEmpty(binding.tvTruckNO.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车牌号");
            return false;
        }
        if (TextUtils.isEmpty(binding.etVendor.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入客户名称");
            return false;
        } else {
            request.vendor = binding.etVendor.getText().toString();
        }
        if (TextUtils.isEmpty(binding.tvGoodsKind.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择品种");
            return false;
        }
        if (TextUtils.isEmpty(binding.etGrossWeight.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入毛重");
            return false;
        } else if (Double.parseDouble(binding.etGrossWeight.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "毛重不能为0");
            return false;
        } else {
            request.grassWeight = binding.etGrossWeight.getText().toString();
        }
        if (TextUtils.isEmpty(binding.etTareWeight.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入皮重");
            return false;
        } else if (Double.parseDouble(binding.etTareWeight.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "皮重不能为0");
            return false;
        } else {
            request.tareWeight = binding.etTareWeight.getText().toString();
        }
        // Net weight is gross minus tare, parsed from the stored strings. Gross 30.5 and tare
        // 12.25 give 18.25, which is then formatted by formatFourDecimals. A tare equal to or
        // above gross gives zero or less and is rejected.
        double netWeight = Double.parseDouble(request.grassWeight) - Double.parseDouble(request.tareWeight);
        if (netWeight <= 0) {
            ToastUtil.showToast(activityContext, "毛重必须大于皮重");
            return false;
        } else {
            request.netWeight = StringUtils.formatFourDecimals(netWeight + "");
        }

        if (TextUtils.isEmpty(binding.tvInventoryThere.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择仓库");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvCarType.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车辆分类");
            return false;
        }

        // loadPlace is the cached location string, cut to its first 64 characters when longer; a
        // null value stays null.
        request.loadPlace = SharedPreferenceManager.getInstance().getString("locationAdress");

        if (request.loadPlace != null && request.loadPlace.length() > 64) {
            request.loadPlace = request.loadPlace.substring(0, 64);
        }

        // The fixed id is written here even if checkDataLoaded emptied enterpriseId earlier.
        request.enterpriseId = "C000000891";


        request.bk3 = "V3";

        request.bk4 = UserSession.getInstance().getUser().getUserId();
        return true;
    }

    /**
     * Copies the lists out of pickUpData. If the warehouse, truck kind, truck class or kind list
     * is null or empty, all lists are cleared, the company text and request.enterpriseId are
     * emptied, and a toast is shown. An empty gate list alone does not trigger this.
     */
    final void checkDataLoaded() {
        gates = pickUpData.getGate();
        pickWareHouses = pickUpData.getPickWareHouse();
        truckKinds = pickUpData.getTruckKind();
        truckClasses = pickUpData.getTruckClass();
        kindNames = pickUpData.getKindNameCP();
        if (pickWareHouses == null || pickWareHouses.size() == 0
                || truckKinds == null || truckKinds.size() == 0
                || truckClasses == null || truckClasses.size() == 0
                || kindNames == null || kindNames.size() == 0) {
            clearLists();
            ToastUtil.showToast(activityContext, "该公司暂不可用该功能，请选择别的公司");
            binding.tvCompany.setText("");
            request.enterpriseId = "";
            return;
        }
    }

    /**
     * Nulling the lists returns every picker in onClick to its select-company-first toast.
     */
    final void clearLists() {
        gates = null;
        pickWareHouses = null;
        truckKinds = null;
        truckClasses = null;
        kindNames = null;
    }

    /**
     * Shows a full chooser over the given gate names, with the choice going to
     * GateItemClickListener, which holds this activity.
     */
    void showGateDialog(ArrayList<String> items) {
        dialog = DialogUtil.showChooseDialogFull(activityContext, items, new GateItemClickListener(PickUpActivity.this), "请选择进厂大门", true, new DialogUtil.DialogGateAdapter(activityContext));
        dialog.show();
    }

    /**
     * For any id already in the static map, the cached data is used and no network call is made.
     * On a miss, enterpriseId is passed to PickUpCallback so the response can be tied to that id.
     */
    private void loadPickUpData(String enterpriseId) {
        if (LineUpCommon.pickUpDataHashMap.containsKey(enterpriseId)) {
            pickUpData = LineUpCommon.pickUpDataHashMap.get(enterpriseId);
            checkDataLoaded();
        } else {
            DialogUtil.showLoading(activityContext, "加载中。。。");
            HashMap<String, String> params = new HashMap<>();
            params.put("enterpriseId", enterpriseId);

            RequestApi.getTaskPackingData(activityContext, params, new PickUpCallback(PickUpActivity.this, activityContext, new GsonParser(), enterpriseId));
        }
    }

    /**
     * Copies request values into the views; a null value gives an empty text.
     */
    private void fillFields() {

        binding.etDealId.setText(request.dealId);
        binding.tvTruckNO.setText(request.truckNo);
        binding.etVendor.setText(request.vendor);
        // Goods kind prefers subKindName, then matName, then kindName, so a request with only
        // kindName set shows kindName.
        if (!TextUtils.isEmpty(request.subKindName)) {
            binding.tvGoodsKind.setText(request.subKindName);
        } else if (!TextUtils.isEmpty(request.matName)) {
            binding.tvGoodsKind.setText(request.matName);
        } else {
            binding.tvGoodsKind.setText(request.kindName);
        }
        binding.etGrossWeight.setText(request.grassWeight);
        binding.etTareWeight.setText(request.tareWeight);
        // 仓库
        binding.tvInventoryThere.setText(request.warehouseName);
        // 进厂大门
        binding.tvGate.setText(request.gateName);
        // 车辆类型
        binding.tvPlane.setText(request.truckKindName);
        // 车辆分类
        binding.tvCarType.setText(request.truckClassName);
    }

    /**
     * Passes a prepared request as a Serializable extra under DEFAULT_REQUEST, which makes
     * initData use it unchanged instead of seeding one.
     */
    public static void open(Activity activity, PickUpRequest request) {
        Intent intent = new Intent();
        intent.setClass(activity, PickUpActivity.class);
        Bundle b = new Bundle();
        b.putSerializable(DEFAULT_REQUEST, request);
        intent.putExtras(b);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }
}
