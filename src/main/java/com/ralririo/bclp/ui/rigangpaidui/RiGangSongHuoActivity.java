/*
 * Screen where a driver fills in and submits a self-service delivery queue entry. A single
 * RiGangSongHuoRequest is the form model: it comes from an intent extra, or is rebuilt from the
 * saved "riGangCurrent" JSON in shared preferences plus the logged-in user, and fillViews then
 * copies it into the views. An asynchronous AMap driving-distance query runs alongside and
 * proposes an arrival time. Edits flow back into the request through the vehicle-picker result,
 * and on submit checkInput validates the form and copies the rest. showConfirmDialog then shows an
 * HTML summary, and submitRequest posts the request; deal numbers are verified with the server
 * through queryDealNo.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.CarManagerActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangDealNoMes;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPackingDataResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangSongHuoRequest;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.AppConfig;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.InputTransformationMethod;
import com.ralririo.bclp.utils.ServerClock;
import com.ralririo.bclp.utils.SpaceInputFilter;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.input.DecimalInputWatcher;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ReleaseFormBinding;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 自助排队送货
 */

public class RiGangSongHuoActivity extends BaseTitleActivity implements DistanceSearch.OnDistanceSearchListener{

    /**
     * Intent extra key under which open(Activity, RiGangSongHuoRequest) stores the request;
     * initData reads it back and, when present, uses it instead of rebuilding one from saved
     * state.
     */
    public static final String DEFAULT_REQUEST = "defRequest";

    /**
     * Form model shared by every method here: initData creates or receives it, fillViews reads it
     * into the views, checkInput and onActivityResult write user choices back, and submitRequest
     * sends it.
     */
    RiGangSongHuoRequest request;
    RiGangDealNoMes.RiGangDealNoMesInfo dealNoInfo;
    /**
     * Options for the sub-kind picker; the tag_text click does nothing while this is null or
     * empty.
     */
    List<RiGangPackingDataResult.PackingDataInfo.FGBean> fgBeans;

    /**
     * Built in initData but only registered in initListener, so initData has to have run before
     * initListener or null would be added as a listener.
     */
    private DecimalInputWatcher grassWatcher;
    private DecimalInputWatcher tareWatcher;
    ReleaseFormBinding binding;

    @Override
    protected int getContentResId() {
        return R.layout.ri_gang_song_huo_activity;
    }

    @Override
    public void setBindingView(View mContentView) {
        binding = DataBindingUtil.bind(mContentView);
    }

    @Override
    protected void initData() {
        // Starts an asynchronous driving-distance lookup; when its result arrives it overwrites
        // the arrival time that fillViews puts in titleText and request.sendTime.
        calculateLineUpDistance();
        request = (RiGangSongHuoRequest) getIntent().getSerializableExtra(DEFAULT_REQUEST);
        // No request was passed in, so one is rebuilt from the saved "riGangCurrent" JSON, falling
        // back to only the driver's name and phone from the session when nothing is saved or the
        // saved entry is the current task.
        if (request == null) {
            request = new RiGangSongHuoRequest();
            String riGangCurrent = SharedPreferenceManager.getInstance().getString("riGangCurrent");

            if (!TextUtils.isEmpty(riGangCurrent)) {
                Gson gson = new Gson();
                RiGangCurrentResult.RiGangCurrent current = gson.fromJson(riGangCurrent, RiGangCurrentResult.RiGangCurrent.class);
                // A saved entry is copied only when it is not the current task. Deal number,
                // weights and material fields are carried over for any status other than
                // disp_queueDetailStatus_50, while fleet, gate, vendor and park are carried over
                // for every status.
                if (!current.isCurrentTask()) {
                    if (!"disp_queueDetailStatus_50".equals(current.getStatus())) {

                        request.dealId = current.getDealId();
                        request.grassWeight = StringUtils.formatWeight(current.getGrassWeight());
                        request.tareWeight = StringUtils.formatWeight(current.getTareWeight());
                        request.netWeight = StringUtils.formatWeight(current.getNetWeight());
                        request.kindCode = current.getKindCode();
                        request.kindName = current.getKindName();
                        request.subKindCode = current.getSubKindCode();
                        request.subKindName = current.getSubKindName();
                        request.matCode = current.getMatCode();
                        request.matName = current.getMatName();
                    }
                    request.fleet = current.getFleet();
                    request.gateCode = current.getGateCode();
                    request.gateName = current.getGateName();
                    request.vendor = current.getVendor();
                    request.vendorCode = current.getVendorCode();
                    request.parkCode = current.getParkCode();
                    request.parkName = current.getParkName();
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.diverName = UserSession.getInstance().getUser().getName();

                    // taskId is kept only for status disp_queueDetailStatus_00. Unlike the
                    // null-tolerant equals above, this call needs getStatus to be non-null.
                    if (current.getStatus().equals("disp_queueDetailStatus_00"))
                        request.taskId = current.getTaskId();

                } else {
                    request.driverPhone = UserSession.getInstance().getUser().getMobile();
                    request.diverName = UserSession.getInstance().getUser().getName();
                }
            } else {
                request.driverPhone = UserSession.getInstance().getUser().getMobile();
                request.diverName = UserSession.getInstance().getUser().getName();
            }
        }
        // When bk1 is "1" the plate and truck kind come from the user record, and onClick refuses
        // to open the vehicle picker, so these values cannot be replaced from this screen.
        if ("1".equals(RiGangPaiDuiCommon.riGangUser.getBk1())) {
            binding.priceText.setText(RiGangPaiDuiCommon.riGangUser.getTruckNo());
            binding.footerText.setText(RiGangPaiDuiCommon.riGangUser.getTruckKindName());
            request.truckKindName = RiGangPaiDuiCommon.riGangUser.getTruckKindName();
            request.truckKind = RiGangPaiDuiCommon.riGangUser.getTruckKind();
            request.truckNo = RiGangPaiDuiCommon.riGangUser.getTruckNo();
        }

        // Must run after request is complete, because fillViews reads dealId, the weights and
        // truckKindName from it.
        fillViews();
        grassWatcher = new DecimalInputWatcher(binding.addressInput, 3, 3, new TotalChangeWatcher(this));
        tareWatcher = new DecimalInputWatcher(binding.amountInput, 3, 3, new TotalChangeReverseWatcher(this));
        binding.addressInput.setOnFocusChangeListener(new WeightFocusListener(this));
        binding.amountInput.setOnFocusChangeListener(new ValueFocusListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("送货任务");
        setBackImg();
    }

    @Override
    protected void initListener() {
        // remarkInput holds the deal number, which checkInput requires to be exactly 8 characters.
        binding.remarkInput.addTextChangedListener(new MaterialCodeWatcher(this));
        binding.priceText.setOnClickListener(this);
        binding.volumeText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.addressInput.addTextChangedListener(grassWatcher);
        binding.amountInput.addTextChangedListener(tareWatcher);
        // nameInput is the container-number field, which is uppercased before validation;
        // phoneInput is the fleet name.
        binding.nameInput.setTransformationMethod(new InputTransformationMethod(true));
        binding.phoneInput.setFilters(new InputFilter[]{new SpaceInputFilter()});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3001 is the request code passed to CarManagerActivity.open in onClick. Only result code
        // 1000 is handled, and data must then be non-null.
        if (requestCode == 3001) {
            switch (resultCode) {
                case 1000: {
                    binding.priceText.setText(data.getStringExtra("vehicleNo"));
                    request.truckNo = data.getStringExtra("vehicleNo");
                    data.getStringExtra("carTypeCode");
                    request.truckKindName = data.getStringExtra("carTypeName");
                    binding.footerText.setText(request.truckKindName);
                    // Maps the display name to a truckKind code. A name outside these eight cases
                    // leaves truckKind as it was, and a null name would throw in the string
                    // switch.
                    switch (request.truckKindName) {
                        case "翻斗":
                            request.truckKind = "disp_truckKind_1";
                            break;
                        case "半挂":
                            request.truckKind = "disp_truckKind_2";
                            break;
                        case "罐车":
                            request.truckKind = "disp_truckKind_3";
                            break;
                        case "其他":
                            request.truckKind = "disp_truckKind_4";
                            break;
                        case "拖拉机":
                            request.truckKind = "disp_truckKind_5";
                            break;
                        case "板车":
                            request.truckKind = "disp_truckKind_6";
                            break;
                        case "集装箱":
                            request.truckKind = "disp_truckKind_7";
                            break;
                        case "机动车":
                            request.truckKind = "disp_truckKind_8";
                            break;
                    }

                    // Only "集装箱" shows the container rows. checkInput uses firstRow's visibility
                    // to decide whether a container number is required, and showConfirmDialog uses
                    // it to decide whether to list one.
                    switch (request.truckKindName) {
                        case "集装箱":
                            binding.firstRow.setVisibility(View.VISIBLE);
                            binding.secondRow.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding.firstRow.setVisibility(View.GONE);
                            binding.secondRow.setVisibility(View.GONE);
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before the base class handles the click.
        if (ClickFilter.isFastClick()) return;
        super.onClick(v);
        switch (v.getId()) {

            // Opens the vehicle picker with request code 3001 unless the plate is bound (bk1 is
            // "1"); the result comes back in onActivityResult.
            case R.id.name_view: {
                if ("1".equals(RiGangPaiDuiCommon.riGangUser.getBk1())) {
                    ToastUtil.showToast(activityContext, "已绑定车牌暂无法修改，如需修改请联系管理员");
                    return;
                }
                CarManagerActivity.open(activityContext, 3001);
            }
            break;

            case R.id.tv_remark: {
                DialogUtil.showDateTimePicker(activityContext, binding.titleText);
            }
            break;

            // checkInput both validates and copies form values into request, so the confirm dialog
            // shows exactly what will be sent.
            case R.id.subtitle_text: {
                if (!checkInput()) return;
                showConfirmDialog();
            }
            break;

            case R.id.tag_text: {
                // Picker labels are the fgBeans item names in list order, and the current
                // subKindName is passed as the selected value.
                if (fgBeans == null || fgBeans.size() == 0) return;
                String[] strings = new String[fgBeans.size()];
                for (int i = 0; i < fgBeans.size(); i++) {
                    strings[i] = fgBeans.get(i).getItemCname();
                }
                DialogUtil.showOptionPickerSelected(activityContext, strings,
                        new SubKindPickListener(this), request.subKindName);
            }
            break;
        }
    }

    /**
     * Opens without an extra, so initData rebuilds the request from saved preferences.
     */
    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, RiGangSongHuoActivity.class);
    }

    /**
     * Opens with a prepared request serialized into the intent under DEFAULT_REQUEST, and initData
     * then skips the saved-state restore.
     */
    public static void open(Activity activity, RiGangSongHuoRequest request) {
        Intent intent = new Intent();
        intent.setClass(activity, RiGangSongHuoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEFAULT_REQUEST, request);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * Checks run in form order and stop at the first failure with a toast. Fields checked before
     * that point have already been copied into request, so a failed call can leave request partly
     * updated.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.remarkInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入8位业务号");
            return false;
        } else if (binding.remarkInput.getText().length() != 8) {
            ToastUtil.showToast(activityContext, "请输入正确的8位业务号");
            return false;
        }

        if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入车队名");
            return false;
        }
        request.fleet = binding.phoneInput.getText().toString();

        if (TextUtils.isEmpty(binding.priceText.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车牌号");
            return false;
        }
        request.truckNo = binding.priceText.getText().toString();


        // A container number is required only while the container rows are visible. It is
        // uppercased and must be four letters followed by seven digits (for example ABCU1234567
        // passes the pattern), then must also pass StringUtils.isValidCheckCode; the uppercased
        // form is stored.
        if (binding.firstRow.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                ToastUtil.showToast(activityContext, "请输入集装箱号");
                return false;
            } else if (!Pattern.compile("^[A-Z]{4}[0-9]{7}$")
                    .matcher(binding.nameInput.getText().toString().toUpperCase())
                    .matches()) {
                ToastUtil.showToast(activityContext, "请输入正确的11位集装箱号");
                return false;
            } else if (!StringUtils.isValidCheckCode(binding.nameInput.getText().toString().toUpperCase())) {
                ToastUtil.showToast(activityContext, "请输入正确的11位集装箱号");
                return false;
            }
            request.containerNo = binding.nameInput.getText().toString().toUpperCase();

        }

        // Gross weight must be above 0 and at most 300, and tare above 0 and at most 100. Each is
        // stored exactly as typed once it passes.
        if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入毛重");
            return false;
        } else if (Double.parseDouble(binding.addressInput.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "毛重不能为0");
            return false;
        } else if (Double.parseDouble(binding.addressInput.getText().toString()) > 300) {
            ToastUtil.showToast(activityContext, "毛重不能超过300吨");
            return false;
        }
        request.grassWeight = binding.addressInput.getText().toString();
        if (TextUtils.isEmpty(binding.amountInput.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入皮重");
            return false;
        } else if (Double.parseDouble(binding.amountInput.getText().toString()) == 0) {
            ToastUtil.showToast(activityContext, "皮重不能为0");
            return false;
        } else if (Double.parseDouble(binding.amountInput.getText().toString()) > 100) {
            ToastUtil.showToast(activityContext, "皮重不能超过100吨");
            return false;
        }
        request.tareWeight = binding.amountInput.getText().toString();
        // Gross must exceed tare. For 40 and 15 the net is 40.0 - 15.0 = 25.0, concatenated to
        // "25.0" and passed through formatFourDecimals before it is stored.
        double netWeight = Double.parseDouble(request.grassWeight) - Double.parseDouble(request.tareWeight);
        if (netWeight <= 0) {
            ToastUtil.showToast(activityContext, "毛重必须大于皮重");
            return false;
        }
        request.netWeight = StringUtils.formatFourDecimals(netWeight + "");

        // While photoImage is visible, an empty tagText asks for an auxiliary category. When it is
        // hidden, the same empty field gets the message that the deal number brought no variety.
        if (TextUtils.isEmpty(binding.tagText.getText().toString()) && binding.photoImage.getVisibility() == View.VISIBLE) {
            ToastUtil.showToast(activityContext, "请选择辅助分类");
            return false;
        }
        if (TextUtils.isEmpty(binding.tagText.getText().toString())) {
            ToastUtil.showToast(activityContext, "该业务号未获取到品种，请联系管理员确认");
            return false;
        }
        // The gate (dateText) and vendor (weightText) checks only report missing data. Neither
        // value is copied into request here, so request.gateName and request.vendor must already
        // hold them.
        if (TextUtils.isEmpty(binding.dateText.getText().toString())) {
            ToastUtil.showToast(activityContext, "该品种未配置进厂大门，请联系管理员确认");
            return false;
        }
        if (TextUtils.isEmpty(binding.weightText.getText().toString())) {
            ToastUtil.showToast(activityContext, "该业务号无法获取供应商信息，请联系管理员确认");
            return false;
        }
        if (TextUtils.isEmpty(binding.titleText.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择预计送达时间");
            return false;
        }
        // Picker text has minute precision, and ":00" adds the seconds; this matches the format
        // onDistanceSearched writes.
        request.sendTime = binding.titleText.getText().toString() + ":00";
        // A null location stays null, because the length guard below skips it.
        request.loadPlace = SharedPreferenceManager.getInstance().getString("locationAdress");
        //地址最多保留前64位
        if (request.loadPlace != null && request.loadPlace.length() > 64)
            request.loadPlace = request.loadPlace.substring(0, 64);
        // Driver details and user code are re-read from the session at submit time, overwriting
        // whatever the restore or the intent supplied. companyId is the same fixed value
        // queryDealNo sends.
        request.driverPhone = UserSession.getInstance().getUser().getMobile();
        request.diverName = UserSession.getInstance().getUser().getName();
        request.companyId = "C000001000";
        request.userCode = UserSession.getInstance().getUser().getUserId();
        return true;
    }

    /**
     * Builds one HTML line per field, joined by <br>, with red for the deal number, weights, gate,
     * park and arrival time and #101010 for the rest. Values are placed into the font tag without
     * escaping.
     */
    private void showConfirmDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        String text = "业务号：" + request.dealId;
        stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        text = "车牌号：" + request.truckNo;
        stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        //用来判断是集装箱送货
        if (binding.firstRow.getVisibility() == View.VISIBLE) {
            text = "集装箱号：" + request.containerNo;
            stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
            builder.setLength(0);
        }
        text = "毛重：" + StringUtils.formatThreeDecimalsOrDefault(request.grassWeight) + "吨";
        stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        text = "皮重：" + StringUtils.formatThreeDecimalsOrDefault(request.tareWeight) + "吨";
        stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        text = "净重：" + StringUtils.formatThreeDecimalsOrDefault(request.netWeight) + "吨";
        stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        text = "车辆分类：" + request.truckKindName;
        stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        // With thirdRow visible, timeText is the variety and tagText the auxiliary category;
        // otherwise tagText alone is the variety, matching how fillViews labels the rows.
        if (binding.thirdRow.getVisibility() == View.VISIBLE) {
            text = "品种：" + binding.timeText.getText().toString();
            stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
            builder.setLength(0);
            text = "辅助分类：" + binding.tagText.getText().toString();
            stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
            builder.setLength(0);
        } else {
            text = "品种：" + binding.tagText.getText().toString();
            stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
            builder.setLength(0);
        }
        text = "送货大门：" + request.gateName;
        stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        // The park line is added only when a park name exists.
        if (!TextUtils.isEmpty(request.parkName)) {
            text = "停车场：" + request.parkName;
            stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
            builder.setLength(0);
        }
        text = "供应商：" + request.vendor;
        stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
        builder.setLength(0);

        text = "车队名：" + request.fleet;
        stringBuilder.append(MessageFormat.format("<font color=\"#101010\">{0}</font>", text)).append("<br>");
        builder.setLength(0);
        text = "到达时间：" + request.sendTime;
        stringBuilder.append(MessageFormat.format("<font color=\"#FF0000\">{0}</font>", text)).append("<br>");
        builder.setLength(0);

        // Nothing is sent here; the confirm button is handled by SongHuoClickListener, which
        // receives this activity.
        DialogUtil.showHtmlDialog(activityContext,
                "确认信息", "返回", "确认",
                stringBuilder.toString(), new SongHuoClickListener(this));
    }

    /**
     * Shows a loading dialog and then posts request; SubmitCallback receives this activity and its
     * context. It is not private, so other classes in this package can start the submission.
     */
    final void submitRequest() {
        DialogUtil.showLoading(activityContext, "加载中。。。");
        RequestApi.insertEntryQueue(activityContext,
                request,
                new SubmitCallback(this, activityContext, new GsonParser()));
    }

/************业务号校验******************************/

    final void checkDealNo(String dealNo) {
        // Verifies a deal number with autoSubKind false, whereas fillViews' call for a restored
        // number passes true.
        queryDealNo(dealNo, false);
    }

    /**
     * Sends dealNo with the fixed companyId. DealInfoCallback receives the number and the
     * autoSubKind flag, and a toast tells the user that verification has started.
     */
    private void queryDealNo(String dealNo, boolean autoSubKind) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dealNo", dealNo);
        ToastUtil.showToast(activityContext, "正在验证业务号");
        params.put("companyId", "C000001000");
        RequestApi.getProcureDealByNo(activityContext, params, new DealInfoCallback(this, activityContext,
                new GsonParser(), dealNo, autoSubKind));
    }

    /**
     * Copies request into the views. It expects dealId, grassWeight, tareWeight and truckKindName
     * to be non-null and the weights to be numeric, since length(), parseDouble and the string
     * switch throw otherwise.
     */
    private void fillViews() {
        binding.remarkInput.setText(request.dealId);
        // A restored 8-character deal number is verified straight away.
        if (request.dealId.length() == 8) queryDealNo(request.dealId, true);
        binding.phoneInput.setText(request.fleet);
        binding.timeText.setText(request.matName);

        // Labels depend on what was restored. With subKindName, tagText shows the sub-kind and
        // thirdRow shows the material, and only this branch sets the gate and park text. Without
        // it, tagText shows matName or else kindName, and thirdRow is hidden.
        if (!TextUtils.isEmpty(request.subKindName)) {
            binding.tagText.setText(request.subKindName);
            binding.dateText.setText(request.gateName);
            binding.typeText.setText(request.parkName);
            binding.thirdRow.setVisibility(View.VISIBLE);
            binding.tagText.setHint("请选择辅助分类");
            binding.noteText.setText("辅助分类");
        } else if (!TextUtils.isEmpty(request.matName)) {
            binding.tagText.setText(request.matName);
            binding.thirdRow.setVisibility(View.GONE);
            binding.noteText.setText("品种");
            binding.tagText.setHint("请选择品种");
        } else {
            binding.tagText.setText(request.kindName);
            binding.thirdRow.setVisibility(View.GONE);
            binding.noteText.setText("品种");
            binding.tagText.setHint("请选择品种");
        }
        // A zero weight leaves the input empty rather than showing a number. For example, "0.000"
        // parses to 0 and leaves the field blank, which checkInput then rejects as missing.
        binding.addressInput.setText(Double.parseDouble(request.grassWeight) == 0 ? "" : request.grassWeight);
        binding.amountInput.setText(Double.parseDouble(request.tareWeight) == 0 ? "" : request.tareWeight);
        binding.statusText.setText(request.netWeight);
        binding.titleText.setText(request.sendTime);

        switch (request.truckKindName) {
            case "集装箱":
                binding.firstRow.setVisibility(View.VISIBLE);
                binding.secondRow.setVisibility(View.VISIBLE);
                break;
            default:
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
        }
    }

    /**
     * Reads "locationLineUp" as comma-separated text, passing the first part as latitude and the
     * second as longitude, and asks AMap for the driving distance to AppConfig.bottomRightLatLng.
     * An empty value skips the query. A malformed value throws into the catches, so no estimate is
     * made and the arrival field keeps what fillViews set.
     */
    private void calculateLineUpDistance() {
        String lineUpLocation = SharedPreferenceManager.getInstance().getString("locationLineUp");
        if (!TextUtils.isEmpty(lineUpLocation)) {
            String[] coordinates = lineUpLocation.split(",");
            try {
                DistanceSearch mDistanceSearch = new DistanceSearch(this);
                mDistanceSearch.setDistanceSearchListener(this);
                LatLonPoint start = new LatLonPoint(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1]));
                LatLonPoint endPoint = new LatLonPoint(AppConfig.bottomRightLatLng.latitude, AppConfig.bottomRightLatLng.longitude);
                List<LatLonPoint> startPoints = new ArrayList<>();
                startPoints.add(start);

                DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
                mDistanceQuery.setOrigins(startPoints);
                mDistanceQuery.setDestination(endPoint);
                mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
                mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult distances, int code) {
        // Only code 1000 is treated as a result; any other code leaves the arrival time untouched.
        // Only the first distance item is read, so the list must not be empty.
        if (code == 1000) {
            List<DistanceItem> list = distances.getDistanceResults();
            double distance = list.get(0).getDistance();

            // The distance in metres divided by 13.89 gives the travel time in seconds. For
            // example, 10000 m gives about 720 seconds (12 minutes), while 3000 m gives about 216,
            // which the floor below raises to 300.
            long timeRange = Long.valueOf(StringUtils.formatInteger(distance / 13.89));
            //五分钟
            if (timeRange < 300) timeRange = 300;

            // The estimate is measured from ServerClock's time rather than the device clock, with
            // the travel seconds converted to milliseconds.
            Date date = new Date(ServerClock.getInstance().currentTimeMillis() + timeRange * 1000);

            // Formatted to minutes like the picker's text, and ":00" is added for the request, the
            // same shape checkInput produces.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String s = sdf.format(date);
            binding.titleText.setText(s);
            request.sendTime = s + ":00";
        }

    }
}
