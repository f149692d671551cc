/*
 * Drives a form for adding a vehicle or, when started with a serializable "item" extra, editing
 * one. initView fills the form from that record and builds the fixed vehicle-type grid.
 * initListener wires the pickers, inputs and photo slots. Licence photos and the chosen bank come
 * back through onActivityResult. submit checks every field, then sends either an add request or an
 * update plus a truck-kind sync. The plate parts, vehicleKind, kind, bankId and the two photo
 * fields are state kept on the activity, and submit reads them to build the request.
 */
package com.ralririo.bclp.ui.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.adapter.CarTypeAdapter;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.ui.my.bean.CarTypeResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.utils.InputTransformationMethod;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.camera.AlbumListener;
import com.ralririo.bclp.utils.camera.CameraListener;
import com.ralririo.bclp.utils.camera.CameraUtils;
import com.ralririo.bclp.utils.camera.DialogPhotoChooseView;
import com.ralririo.bclp.utils.camera.DropDownList;
import com.ralririo.bclp.widget.input.DecimalInputWatcher;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FormLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Edit mode depends on carInfo, which initView sets once from the intent. carInfo stays null when
 * adding, and submit branches on it to choose between addUserVehicle and updateUserVehicle plus
 * updateTruckKind.
 */
public class AddCarActivity extends BaseTitleActivity {

    /**
     * The plate is kept in three pieces: the province character, the letter, and the rest typed
     * into inputWeight. When editing, the first two are replaced from the stored vehicleNo. submit
     * joins the pieces back together to build the number it sends.
     */
    String plateProvince = "鲁", plateLetter = "L";
    FormLayoutBinding binding;

    /**
     * bankId is copied from carInfo when editing or taken from the bank-selection result. submit
     * needs it to be non-null when the settlement box is checked, and sends it as bankCode.
     * bankName is only written into inputPhone for display.
     */
    private String bankId = null;
    private String bankName = null;

    /**
     * vehicleKind holds a CX code and starts empty when adding. setEtCarNumLength and submit
     * switch on it, and CX05 is the only code that drops plateLetter from the plate.
     */
    String kind = "重型货车", vehicleKind = "";
    String axleNum = "1轴";

    int photoMode = 0;

    Dialog repeatDialog;
    CarTypeAdapter carTypeAdapter;
    /**
     * Filled once by initCarTypes and handed to the adapter in initData. submit scans it for the
     * first selected entry.
     */
    ArrayList<CarTypeResult.CarType.CarTypeInfo> carTypeList = new ArrayList<>();

    /**
     * 编辑车辆时的车辆信息
     */
    private CarInfoResult.DataBean.CarInfo carInfo;

    /**
     * 车辆行驶证照片
     */
    String drivingPhoto1=null, drivingPhoto2 =null;

    /**
     * Starts the screen with no extras, so carInfo stays null and the screen is in add mode.
     */
    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, AddCarActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initData() {
        // Needs initView to have run first, since initView creates carTypeAdapter and initCarTypes
        // fills carTypeList.
        carTypeAdapter.setData(carTypeList);
    }

    @Override
    protected void initListener() {
        binding.textNote.setOnClickListener(this);
        binding.textReceiver.setOnClickListener(this);
        binding.textRemark.setOnClickListener(this);
        // Toggles the extra bank-settlement fields. initView and submit both read this checkbox's
        // state.
        binding.checkBoxAgree.setOnCheckedChangeListener(new ExtraInfoToggleListener(AddCarActivity.this));
        binding.layoutDriver.setOnClickListener(this);
        binding.layoutTime.setOnClickListener(this);
        binding.layoutGoods.setOnClickListener(this);
        binding.layoutEnd.setOnClickListener(this);
        binding.textEndTime.setOnClickListener(this);
        binding.inputWeight
                .setTransformationMethod(new InputTransformationMethod(true));

        // Plate typing is watched on inputWeight, the box that holds the part of the plate after
        // the province and letter.
        binding.inputWeight.addTextChangedListener(new PlateNumberTextWatcher(this));

        // carTypeAdapter is created in initView, so this line relies on initView having already
        // run.
        carTypeAdapter.setItemClickListener(new CarTypeItemClickListener(this));

        binding.inputPhone.setOnClickListener(this);
        binding.inputAmount.addTextChangedListener(new DecimalInputWatcher(binding.inputAmount, 2, 3));
        binding.inputPrice.addTextChangedListener(new DecimalInputWatcher(binding.inputPrice, 2, 3));
        binding.inputTax.addTextChangedListener(new DecimalInputWatcher(binding.inputTax, 2, 3));
        binding.inputCode.addTextChangedListener(new DecimalInputWatcher(binding.inputCode, 2, 2));
        binding.inputVolume.addTextChangedListener(new DecimalInputWatcher(binding.inputVolume, 2, 1));
        binding.inputAddress.addTextChangedListener(new DecimalInputWatcher(binding.inputAddress, 2, 2));

        //图片点击
        binding.imageLeft.setOnClickListener(new AddCarModeZeroClickListener(this));
        // The left image shows drivingPhoto1 and the right shows drivingPhoto2, matching how
        // initView loads the stored photos.
        binding.imageRight.setOnClickListener(new AddCarModeOneClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setLabels and everything below use binding, so setBindingView must run before initView.
        setLabels();
        getTitleTextView().setText("添加车辆");
        getLeftTextView().setVisibility(View.VISIBLE);

        //设置recycleView
        carTypeAdapter = new CarTypeAdapter(activityContext);
        // Four columns, so the eight vehicle types built by initCarTypes fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activityContext, 4);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(carTypeAdapter); //设置adapter
        // The list is a fixed local set, so load-more and pull-to-refresh are turned off.
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setPullRefreshEnabled(false);

        //车辆编辑
        carInfo = (CarInfoResult.DataBean.CarInfo) getIntent().getSerializableExtra("item");
        // A non-null carInfo means edit mode: the fields below are filled from it and the title
        // changes.
        if (carInfo != null){
            //车辆照片
            if (carInfo.getDrivingPhotos()!=null) {
                // The stored photos are comma-separated. One part fills only the left slot and two
                // parts fill both. Any other count loads nothing and leaves both photo fields
                // null.
                String[] drivingPhotoss = carInfo.getDrivingPhotos().split(",");
                if (drivingPhotoss.length == 1){
                    drivingPhoto1 = drivingPhotoss[0];
                    ImageUtil.loadImageAuto(activityContext, drivingPhotoss[0], binding.imageLeft);
                } else if (drivingPhotoss.length == 2){
                    drivingPhoto1 = drivingPhotoss[0];
                    drivingPhoto2 = drivingPhotoss[1];
                    ImageUtil.loadImageAuto(activityContext, drivingPhotoss[0], binding.imageLeft);
                    ImageUtil.loadImageAuto(activityContext, drivingPhotoss[1], binding.imageRight);
                }
            }
            getTitleTextView().setText("修改车辆");
            // vehicleKind is set before setEtCarNumLength and the plate split below, because both
            // branch on CX05.
            vehicleKind = carInfo.getVehicleKind();

            //是否单车结算和银行相关选择
            if (carInfo.getIsSingle() != null && carInfo.getIsSingle().equals("DCJS10")){
                binding.checkBoxAgree.setChecked(true);
                binding.layoutStart.setVisibility(View.VISIBLE);

                binding.inputName.setText(carInfo.getSettleName() ==null ?"" :carInfo.getSettleName());
                binding.inputRemark.setText(carInfo.getBankAccount() ==null ?"" :carInfo.getBankAccount());
                binding.inputPhone.setText(carInfo.getBankCode() ==null ?"" :carInfo.getBankCode());
                bankId = carInfo.getBankId();

            } else {
                binding.checkBoxAgree.setChecked(false);
                binding.layoutStart.setVisibility(View.GONE);
            }

            //车牌
            plateProvince = carInfo.getVehicleNo()==null?"鲁":carInfo.getVehicleNo().substring(0, 1);
            // Example: "鲁LAB123" gives province "鲁" and letter "L". The input then gets "AB123",
            // or "LAB123" for CX05, which keeps everything after the province.
            binding.textSupplier.setText(plateProvince);
            binding.textEndTime.setText(carInfo.getVehicleNo()==null?plateLetter:carInfo.getVehicleNo().substring(1, 2));
            plateLetter = carInfo.getVehicleNo()==null?plateLetter:carInfo.getVehicleNo().substring(1, 2);

            // The length filter is set before the plate text so that setText is limited by this
            // kind's length: 10 characters for CX05 and 5 for any other kind.
            setEtCarNumLength();
            if (vehicleKind.equals("CX05")) {
                binding.inputWeight.setText(carInfo.getVehicleNo()!=null?carInfo.getVehicleNo().substring(1, carInfo.getVehicleNo().length()):"");
            } else {
                binding.inputWeight.setText(carInfo.getVehicleNo()!=null?carInfo.getVehicleNo().substring(2, carInfo.getVehicleNo().length()):"");
            }

            // With a stored plate, the plate input, the letter picker and the province picker are
            // disabled, so the plate cannot change while editing.
            if (!TextUtils.isEmpty(carInfo.getVehicleNo())) {
                binding.inputWeight.setEnabled(false);
                binding.textEndTime.setEnabled(false);
                binding.layoutGoods.setEnabled(false);
            }

            // A missing kind falls back to "微型货车". This differs from the field default used when
            // adding.
            kind = carInfo.getKind()==null?"微型货车":carInfo.getKind();
            binding.textReceiverPhone.setText(kind);
            //排放标准
            binding.textReceiver.setText(TextUtils.isEmpty(carInfo.getEmissionStand())?"请选择": carInfo.getEmissionStand());
            // Stored dimension strings are shown as they are. submit checks their ranges again
            // before sending.
            binding.inputAmount.setText(carInfo.getTotalWeight());

            binding.inputPrice.setText(carInfo.getCapacity());
            binding.inputTax.setText(carInfo.getTruckWeight());
            binding.inputCode.setText(carInfo.getVehicleLength());

            //尺寸
            binding.inputVolume.setText(carInfo.getVehicleWidth());
            binding.inputAddress.setText(carInfo.getVehicleHeight());
            binding.textRemark.setText(carInfo.getAxleNum());
        }

        // Must follow the edit block, because initCarTypes reads carInfo and the vehicleKind set
        // there.
        initCarTypes();

        //车牌号输入框
        setEtCarNumLength();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 takes the camera photo from the static CameraUtils.photoPath. 2002 resolves the
        // album URI to a file path. Both then go to uploadPic.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2001) {
                uploadPic(CameraUtils.photoPath);
            }
            if (requestCode == 2002) {
                if (data != null && data.getData() != null) {
                    uploadPic(CameraUtils.getFilePathFromUri(AddCarActivity.this, data.getData()));
                }
            }
        }
        // This branch does not check requestCode. Any OK result with data that carries bankId or
        // bankName updates them, which covers the 4097 bank selection. Missing extras leave the
        // current values unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String bankId = data.getStringExtra("bankId");
            Log.e(TAG, "onActivityResult: bankId = "+bankId );
            if (bankId != null) {
                this.bankId = bankId;
            }

            String bankName = data.getStringExtra("bankName");
            if (bankName != null) {
                this.bankName = bankName;
                binding.inputPhone.setText(bankName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click reaches super.onClick after the switch, except a fast click on text_phone.
        switch (v.getId()) {
            //排放标准
            case R.id.text_receiver:
                // The first option is a placeholder. submit leaves out emissionStand while it is
                // still chosen.
                String[] receivers = {"请选择", "国三", "国四", "国五", "国六"};
                DialogUtil.showOptionPickerSelected(this, receivers, new CarBrandPickListener(AddCarActivity.this), binding.textReceiver.getText().toString());
                break;
            case R.id.text_phone:
                // Returning here also skips super.onClick.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                submit();
                break;
            case R.id.layout_receiver_phone:
                String[] car_field = {"微型货车", "轻型货车", "中型货车", "重型货车"};
                DialogUtil.showOptionPickerSelected(this, car_field, new CarFieldPickListener(AddCarActivity.this), binding.textReceiverPhone.getText().toString());
                break;
            case R.id.text_price:
                String[] car_style = {"1轴", "2轴", "3轴", "4轴", "5轴", "6轴", "6轴以上"};
                DialogUtil.showOptionPickerSelected(this, car_style, new CarColorPickListener(AddCarActivity.this), binding.textRemark.getText().toString());
                break;
            case R.id.layout_end:
                String[] street = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R",
                        "S", "T", "U", "V", "W", "X", "Y", "Z"};
                DialogUtil.showOptionPickerSized(this, street, new CarOwnerPickListener(AddCarActivity.this),
                        binding.textEndTime.getText().toString(), 19);
                break;
            case R.id.layout_goods:
                // The province currently shown in textSupplier is passed in as the preselected
                // option.
                String[] cars = {"京", "津", "沪", "川", "渝", "蒙", "新", "藏", "宁", "桂", "港", "澳", "黑", "吉", "辽", "晋", "冀",
                        "青", "鲁", "豫", "苏", "皖", "浙", "闽", "赣", "湘", "鄂", "粤", "琼", "甘", "陕", "贵", "云", "台"};
                DialogUtil.showOptionPickerSized(this, cars, new CarModelPickListener(AddCarActivity.this), binding.textSupplier.getText().toString(), 19);
                break;
            //开户银行
            case R.id.input_phone:
                // The result is handled by the second, unfiltered branch of onActivityResult,
                // which stores bankId and shows bankName.
                Intent intent1 = new Intent(AddCarActivity.this, BankSelectActivity.class);
                startActivityForResult(intent1, 4097);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    /**
     * Sets the allowed plate length in inputWeight from vehicleKind. For example, CX05 allows 10
     * characters and hides the letter picker, while CX08 and any other code, including the empty
     * one, allow 5. Each call replaces the whole filter array.
     */
    public void setEtCarNumLength() {
        // Switching on a String requires vehicleKind to be non-null. The empty string falls
        // through to default.
        switch (vehicleKind) {
            case "CX05"://"CX05":"拖拉机"
                binding.inputWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.textEndTime.setVisibility(View.GONE);
                break;
            case "CX08"://"CX08":"机动车"
                binding.inputWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
            default:
                binding.inputWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
        }
    }

    /**
     * 上传图片
     */
    public void uploadPic(String picPath) {
        DialogUtil.showLoading(activityContext, "图片上传中...");
        // Each upload gets its own single-thread executor. shutdown right after execute still lets
        // the queued PicUploadTask finish, then ends the thread, so no executor is kept between
        // uploads.
        ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
        uploadExecutor.execute(new PicUploadTask(AddCarActivity.this, picPath));
        uploadExecutor.shutdown();
    }

    /**
     * 设置文本标签，适用于需要加*号
     */
    private void setLabels() {
        // Each label gets a red asterisk before dark text to mark it as a required field.
        binding.textTitle.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">是否单车结算</font>"));
        binding.textWeight.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">车牌号：</font>"));
        binding.textVolume.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">车    型：</font>"));
        binding.textPrice.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">种    类：</font>"));
        binding.textFee.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">总重量(吨):</font>"));
        binding.textDistance.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">载    重(吨):</font>"));
        binding.textContact.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">计划载重(吨):</font>"));
        binding.textPhone.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">车    长(米):</font>"));
        binding.textAddress.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">车    宽(米):</font>"));
        binding.textUnit.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">车    高(米):</font>"));
        binding.textOrderNo.setText(Html.fromHtml("<font color=\"#FF0000\">*</font><font color=\"#101010\">轴    数(轴):</font>"));
    }

    /**
     * 选择图片
     */
    final void choosePhoto() {
        // Camera and both storage permissions are requested together, because the chooser offers
        // both camera and album sources.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The chooser is shown only when PermissionUtil returns true. Otherwise a toast asks the
        // user for the permissions.
        if (PermissionUtil.requestPermissions(activityContext, permissions)) {
            DialogPhotoChooseView photoChooseView = new DialogPhotoChooseView(activityContext)
                    .setCameraListener(new CameraListener(activityContext))
                    .setAlbumListener(new AlbumListener(activityContext));
            DropDownList.show(activityContext, photoChooseView);
        } else {
            ToastUtil.showToast(activityContext, "请给应用相应的权限");
        }
    }

    private void initCarTypes() {
        // When adding, the third argument is true for all eight entries. When editing a CX05 car
        // it is true only for CX05. When editing any other car it is true for every entry except
        // CX05. This call reads carInfo.getVehicleKind() in edit mode.
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX02", "半挂", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX03", "罐车", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX01", "翻斗", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX07", "集装箱", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX05", "拖拉机", carInfo == null || carInfo.getVehicleKind().equals("CX05")));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX06", "板车", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX08", "机动车", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        carTypeList.add(new CarTypeResult.CarType.CarTypeInfo("CX04", "其他", carInfo == null || (!carInfo.getVehicleKind().equals("CX05"))));
        // Only the first entry whose code equals vehicleKind is marked selected. When adding,
        // vehicleKind is empty, so no entry matches.
        for (CarTypeResult.CarType.CarTypeInfo carTypeInfo : carTypeList) {
            if (carTypeInfo.getValue().equals(vehicleKind)) {
                carTypeInfo.setSelected(true);
                break;
            }
        }
    }

    /**
     * 验证车牌
     */
    final void checkVehicleNo(String vehicleNo) {
        // The request carries the current session's user and company ids together with the plate.
        Map<String, String> params = new HashMap<>();
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        params.put("vehicleNo", vehicleNo);
        // The callback is given vehicleNo, so it knows which plate the response refers to.
        RequestApi.followVehicle(activityContext, params, new CarLicenseVerifyCallback(AddCarActivity.this, activityContext, new GsonParser(), vehicleNo));
    }

    /**
     * 添加/更新车辆提交
     */
    private void submit() {
        // Every kind needs at least 5 characters. Non-CX05 input is capped at 5, so those plates
        // need exactly 5. CX05 must also reach 7 of its 10.
        if (binding.inputWeight.getText().toString().length() < 5) {
            ToastUtil.showToast(AddCarActivity.this, "请输入完整的车牌号");
            return;
        }
        switch (vehicleKind) {
            case "CX05"://"CX05":"拖拉机"
                if (binding.inputWeight.getText().length() < 7) {
                    ToastUtil.showToast(activityContext, "请输入正确的拖拉机车牌号");
                    return;
                }
                break;
            default:
                if (!StringUtils.isValidPlateNumber(plateProvince + plateLetter + binding
                        .inputWeight.getText().toString().toUpperCase())) {
                    ToastUtil.showToast(AddCarActivity.this, "请输入正确的车牌号");
                    return;
                }
                break;
        }

        // This check uses the vehicleKind held so far. The loop below then takes the code of the
        // first selected grid entry, and the rest of submit uses that code.
        if (TextUtils.isEmpty(vehicleKind)) {
            ToastUtil.showToast(AddCarActivity.this, "请选择种类");
            return;
        }

        for (CarTypeResult.CarType.CarTypeInfo carTypeInfo : carTypeList) {
            if (carTypeInfo.isSelected()) {
                vehicleKind = carTypeInfo.getValue();
                break;
            }
        }

        // Each numeric range excludes 0 and includes the upper bound. For example, "0" and
        // "100.01" are rejected, while "100" passes.
        if (TextUtils.isEmpty(binding.inputAmount.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入总重量");
            return;
        } else if (Double.parseDouble(binding.inputAmount.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputAmount.getText().toString()) > 100) {
            ToastUtil.showToast(AddCarActivity.this, "总重量的范围是0~100吨");
            return;
        }

        if (TextUtils.isEmpty(binding.inputPrice.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入载重");
            return;
        } else if (Double.parseDouble(binding.inputPrice.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputPrice.getText().toString()) > 100) {
            ToastUtil.showToast(AddCarActivity.this, "载重的范围是0~100吨");
            return;
        }

        if (TextUtils.isEmpty(binding.inputTax.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入计划载重");
            return;
        } else if (Double.parseDouble(binding.inputTax.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputTax.getText().toString()) > 100) {
            ToastUtil.showToast(AddCarActivity.this, "计划载重的范围是0~100吨");
            return;
        }

        if (TextUtils.isEmpty(binding.inputCode.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入车长");
            return;
        } else if (Double.parseDouble(binding.inputCode.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputCode.getText().toString()) > 25) {
            ToastUtil.showToast(AddCarActivity.this, "车长的范围是0~25米");
            return;
        }

        if (TextUtils.isEmpty(binding.inputVolume.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入车宽");
            return;
        } else if (Double.parseDouble(binding.inputVolume.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputVolume.getText().toString()) > 5) {
            ToastUtil.showToast(AddCarActivity.this, "车宽的范围是0~5米");
            return;
        }

        if (TextUtils.isEmpty(binding.inputAddress.getText().toString())) {
            ToastUtil.showToast(AddCarActivity.this, "请输入车高");
            return;
        } else if (Double.parseDouble(binding.inputAddress.getText().toString()) <= 0 || Double.parseDouble(
                binding.inputAddress.getText().toString()) > 10) {
            ToastUtil.showToast(AddCarActivity.this, "车高的范围是0~10米");
            return;
        }

        //是否单车结算
        if (binding.checkBoxAgree.isChecked()) {
            if (binding.inputName.getText().toString().length() == 0) {
                ToastUtil.showToast(AddCarActivity.this, "请输入账户姓名");
                return;
            }
            if (bankId == null) {
                ToastUtil.showToast(AddCarActivity.this, "请选择开户银行");
                return;
            }
            if (binding.inputRemark.getText().toString().length() == 0) {
                ToastUtil.showToast(AddCarActivity.this, "请输入银行卡号");
                return;
            }
            // The range is 16 to 19 characters inclusive. For example, a 15-digit card number is
            // rejected.
            if (binding.inputRemark.getText().toString().length() < 16 || binding.inputRemark.getText().toString().length() > 19) {
                ToastUtil.showToast(AddCarActivity.this, "银行卡号长度须在16-19位之间");
                return;
            }
        }

        // rowid is sent only when editing, to identify the stored vehicle.
        Map<String, String> params = new HashMap<>();
        if (carInfo != null) {
            params.put("rowid", carInfo.getRowid());
        }

        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());

        if (vehicleKind.equals("CX05")) {
            params.put("vehicleNo", plateProvince + binding.inputWeight.getText().toString().toUpperCase().replace("O", "0").replace("I", "1"));
        } else {
            params.put("vehicleNo", plateProvince + plateLetter + binding.inputWeight.getText().toString().toUpperCase().replace("O", "0").replace("I", "1"));
        }

        params.put("kind", kind);
        params.put("vehicleKind", vehicleKind);
        params.put("totalWeight", binding.inputAmount.getText().toString());
        params.put("capacity", binding.inputPrice.getText().toString());
        params.put("truckWeight", binding.inputTax.getText().toString());
        params.put("vehicleLength", binding.inputCode.getText().toString());
        params.put("vehicleWidth", binding.inputVolume.getText().toString());
        params.put("vehicleHeight", binding.inputAddress.getText().toString());
        params.put("axleNum", binding.textRemark.getText().toString());

        // emissionStand is left out while the placeholder is chosen.
        if (!"请选择".equals(binding.textReceiver.getText().toString())) {
            params.put("emissionStand", binding.textReceiver.getText().toString());
        }
        //是否开通单车结算
        if (binding.checkBoxAgree.isChecked()) {
            params.put("isSingle", "DCJS10");
            params.put("settleName", binding.inputName.getText().toString());
            params.put("bankCode", bankId);
            params.put("bankAccount", binding.inputRemark.getText().toString());
        } else {
            params.put("isSingle", "DCJS20");
        }

        // The photos are joined as "p1,p2". Only the second gives "p2". With neither set, the
        // drivingPhotos key is left out.
        StringBuilder imgStr = new StringBuilder();
        if (drivingPhoto1 != null) {
            imgStr.append(drivingPhoto1);
        }
        if (drivingPhoto2 != null) {
            if (imgStr.length() > 0) {
                imgStr.append("," + drivingPhoto2);
            } else {
                imgStr.append(drivingPhoto2);
            }
        }
        //行驶证照片
        if (imgStr.length() > 0) {
            params.put("drivingPhotos", imgStr.toString());
        }
        // A null carInfo sends a single add request. Editing sends the update and the truck-kind
        // sync below.
        if (carInfo == null) {
            //车辆注册
            RequestApi.addUserVehicle(activityContext, params, new AddCarCallback(AddCarActivity.this, activityContext, new GsonParser()));
        } else {
            //车辆修改
            RequestApi.updateUserVehicle(activityContext, params, new AddCarSubmitCallback(AddCarActivity.this, activityContext, new GsonParser()));

            //车辆类型修改同步
            Map<String, String> truckKind = new HashMap<>();
            // Like vehicleNo above, this number includes plateLetter except for the CX05
            // vehicle kind.
            truckKind.put("truckNo", plateProvince + (vehicleKind.equals("CX05") ? "" : plateLetter) + binding.inputWeight.getText().toString().toUpperCase()
                    .replace("O", "0")
                    .replace("I", "1"));
            // A vehicleKind matching none of the cases sends both values as empty strings.
            String truckKindName = "";
            String truckKindVal = "";
            switch (vehicleKind){
                case "CX01":
                    truckKindName = "翻斗";
                    truckKindVal = "disp_truckKind_1";
                    break;
                case "CX02":
                    truckKindName = "半挂";
                    truckKindVal = "disp_truckKind_2";
                    break;
                case "CX03":
                    truckKindName = "罐车";
                    truckKindVal = "disp_truckKind_3";
                    break;
                case "CX04":
                    truckKindName = "其他";
                    truckKindVal = "disp_truckKind_4";
                    break;
                case "CX05":
                    truckKindName = "拖拉机";
                    truckKindVal = "disp_truckKind_5";
                    break;
                case "CX06":
                    truckKindName = "板车";
                    truckKindVal = "disp_truckKind_6";
                    break;
                case "CX07":
                    truckKindName = "集装箱";
                    truckKindVal = "disp_truckKind_7";
                    break;
                case "CX08":
                    truckKindName = "机动车";
                    truckKindVal = "disp_truckKind_8";
                    break;
            }
            truckKind.put("truckKindName", truckKindName);
            truckKind.put("truckKind", truckKindVal);
            // The update and the truck-kind sync go out back to back. Neither request waits for
            // the other to finish.
            RequestApi.updateTruckKind(activityContext, truckKind, new AddCarFinishCallback(AddCarActivity.this, activityContext, new GsonParser()));

        }
    }

    /**
     * 加载用户车辆信息
     */
    final void loadUserVehicle(String vehicleNo) {
        // Only the plate is sent. Unlike checkVehicleNo, no session ids are added.
        Map<String, String> body = new HashMap<>();
        body.put("vehicleNo", vehicleNo);
        RequestApi.getUserVehicleV2(AddCarActivity.this,
                body,
                new VehicleQueryCallback(AddCarActivity.this, activityContext, new GsonParser(), vehicleNo));
    }

    /**
     * An instance field, set when the activity is constructed. It is used as the log tag in
     * onActivityResult.
     */
    String TAG = AddCarActivity.class.getSimpleName();
}
