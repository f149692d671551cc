/*
 * Collects the vehicle, driver, optional bank card and fee split for a DispatchingRequest and
 * submits it as a dispatch. open() packs the request and a one-car-one-card flag into intent
 * extras, and initData() reads them back and sets the form to its default of ratio mode at
 * 100.00%. Picker screens return their choices as events, which the onEventMainThread overloads
 * copy into fields or onto the request. On submit, checkInput() validates the form and
 * selectWaybillItem() fills the request and sends it, either straight to the save call or to a
 * check request first. An ErrorEvent re-enables the submit button.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bankcard.BankCardListActivity;
import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;
import com.ralririo.bclp.ui.dispatch.bean.DispatchingRequest;
import com.ralririo.bclp.ui.dispatch.bean.Driver;
import com.ralririo.bclp.ui.dispatch.bean.Vehicle;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.text.InputTransformation;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityDispatchingBinding;

import java.util.HashMap;

public class DispatchingActivity extends BaseTitleActivity
{
    ActivityDispatchingBinding binding;
    /**
     * Extra key for the serialized DispatchingRequest; open() writes it and initData() reads it
     * back.
     */
    public static final String OPEN = "activityOpen";
    DispatchingRequest dispatchRequest;
    /**
     * Settlement mode sent as feeSplit. It starts as "10" (ratio) to match the 100.00% default
     * that initData() puts in the fee field.
     */
    private String feeMode = "10";
    /**
     * Set only in onEventMainThread(SelectResultEvent), either from a picked driver or built from
     * a picked vehicle's driver fields; selectWaybillItem() reads it.
     */
    Driver driver;
    /**
     * Last vehicle picked from the list. While it is null no vehicle id is copied onto the
     * request, so a typed plate is sent without one.
     */
    Vehicle vehicle;
    public static final String OPEN_IS_ONE_CAR_WITH_ONE_CARD = "isOneCarWithOneCard";

    Dialog dialog;

    /**
     * False for one-car-one-card business; only then do bank card clicks open the card list.
     */
    boolean isNormalBusiness = false;

    /**
     * Checks the fields in order and stops at the first failure with a toast. A bank card is
     * required only for one-car-one-card business. In ratio mode an empty fee passes and only
     * values above 100 fail. In amount mode the fee is required, and for hired requests it may not
     * exceed refTotalPrice, so 600 against a reference of 500 is rejected.
     */
    private boolean checkInput()
    {
        if (TextUtils.isEmpty(binding.etVehicleNo.getText().toString())) {
            ToastUtil.showToast(activityContext, "请输入或选择运输车辆");
            return false;
        }

        if(!StringUtils.isValidPlateNumber(binding.etVehicleNo.getText().toString().toUpperCase())){
            ToastUtil.showToast(activityContext, "请输入正确的车牌号");
            return false;
        }


        if (TextUtils.isEmpty(binding.tvDriver.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择运输司机");
            return false;
        }

        if (getIntent().getBooleanExtra(OPEN_IS_ONE_CAR_WITH_ONE_CARD, false) && TextUtils.isEmpty(binding.tvBankCard.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择银行卡");
            return false;
        }

        if (feeMode.equals("10")) {
            if(!TextUtils.isEmpty(binding.etFee.getText().toString()) && Double.parseDouble(binding.etFee.getText().toString()) > 100){
                ToastUtil.showToast(activityContext, "比例不能大于100");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.etFee.getText().toString())) {
                ToastUtil.showToast(activityContext, "请输入金额");
                return false;
            }
            // Only hired requests have a ceiling. If refTotalPrice cannot be parsed, the check
            // fails instead of accepting any amount.
            if(dispatchRequest.isHired()){
                double haveInputPrice = Double.parseDouble(binding.etFee.getText().toString());
                double refTotlaPrice = 0;
                try{
                    refTotlaPrice = Double.parseDouble(dispatchRequest.refTotalPrice);
                }catch (Exception e){
                    ToastUtil.showToast(activityContext, "参考总价有误~");
                    return false;
                }
                if(haveInputPrice > refTotlaPrice){
                    ToastUtil.showToast(activityContext, "定额不能大于包车价");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A missing flag is read as false by initData() and checkInput(), which means ordinary
     * business.
     */
    public static void open(Activity activity, DispatchingRequest dispatchRequest, boolean isOneCarWithOneCard)
    {
        Intent intent = new Intent();
        intent.setClass(activity, DispatchingActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(OPEN, dispatchRequest);
        bundle.putBoolean(OPEN_IS_ONE_CAR_WITH_ONE_CARD, isOneCarWithOneCard);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId()
    {
        return R.layout.dispatching_activity;

    }

    public void dispatchSave()
    {
        // Sends the request as it stands, so selectWaybillItem() must fill the driver, plate and
        // fee fields first; DispatchCallback handles the response.
        RequestApi.saveWaybill(this, dispatchRequest, new DispatchCallback(this, this, new GsonParser()));
    }

    @Override
    protected void initData()
    {
        // dispatchRequest is set only here, and the click and event handlers read it afterwards.
        dispatchRequest = (DispatchingRequest) getIntent().getSerializableExtra(OPEN);
        binding.tvDivisionWeight.setText(StringUtils.formatFourDecimalsOrDefault(dispatchRequest.getDivisionWeightCount() + "") + "t");
        binding.tvDivisionCount.setText(dispatchRequest.getDivisionNoCount() + "件");
        binding.tvRefTotalPrice.setText(StringUtils.formatTwoDecimalsOrDefault(String.valueOf(dispatchRequest.refTotalPrice)) + "元");


        binding.tvFeeModeRatio.setTextColor(getResources().getColor(R.color.white));
        binding.tvFeeModeRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink));
        binding.tvFeeModePrice.setTextColor(getResources().getColor(R.color.t_text_color_main));
        binding.tvFeeModePrice.setBackgroundDrawable(null);
        // The default is ratio mode with the carrier at 100.00% and the driver at 0.00%. Selection
        // 6 puts the cursor after the six characters of "100.00".
        binding.etFee.setText("100.00");
        binding.etFee.setSelection(6);
        binding.tvFeeUnit.setText("%");
        binding.etFee.setPointNumberCount(2,12);
        String text = "<font color=\"#8a8a8a\">承运人比例为</font><font color=\"#377ef7\">100.00%</font><font color=\"#8a8a8a\">，司机比例为</font><font color=\"#377ef7\">0.00%</font><font color=\"#8a8a8a\">。</font>";

        binding.tvFeeTip.setText(Html.fromHtml(text));
        // For tax-price requests the fee field is locked and the ratio chip is drawn unclickable.
        // The amount chip click also returns early in that case, so such requests stay in ratio
        // mode.
        binding.etFee.setEnabled(!dispatchRequest.isTaxPrice);
        if (dispatchRequest.isTaxPrice) {
            binding.tvFeeModeRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink_un_clickable));
        } else {
            binding.tvFeeModeRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink));
        }

        // The flag sets isNormalBusiness and picks the active or greyed arrow for both bank card
        // views.
        if (getIntent().getBooleanExtra(OPEN_IS_ONE_CAR_WITH_ONE_CARD, false)) {
            isNormalBusiness = false;
            binding.tvBusinessType.setText("* 业务类型属于一车一卡业务");
            Drawable drawable = getResources().getDrawable(R.mipmap.dispatch_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            binding.tvBankCard.setCompoundDrawables(null, null, drawable, null);
            binding.tvBankCardName.setCompoundDrawables(null, null, drawable, null);
        } else {
            binding.tvBusinessType.setText("* 业务类型属于普通业务");
            isNormalBusiness = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.dispatch_arrow_un);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            binding.tvBankCard.setCompoundDrawables(null, null, drawable, null);
            binding.tvBankCardName.setCompoundDrawables(null, null, drawable, null);
        }

        //如果是循环里的业务，不显示循环
        binding.rlLoop.setVisibility(dispatchRequest.isLoopBreak ? View.GONE : View.VISIBLE);

        //选司机内容不可变
        setDriverSelectEnable(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        getLeftTextView().setVisibility(View.VISIBLE);
        getTitleTextView().setText("派车");

    }

    @Override
    protected void initListener()
    {
        // Every clickable view routes to onClick(). Fee edits go to DispatchingTextWatcher and
        // plate edits to VehicleNoWatcher, with an InputTransformation set as the plate field's
        // transformation method.
        binding.tvSubmit.setOnClickListener(this);
        binding.llCarSelect.setOnClickListener(this);
        binding.tvDriver.setOnClickListener(this);
        binding.tvFeeModeRatio.setOnClickListener(this);
        binding.tvBankCard.setOnClickListener(this);
        binding.tvBankCardName.setOnClickListener(this);
        binding.tvFeeModePrice.setOnClickListener(this);
        binding.rlLoop.setOnClickListener(this);
        binding.etFee.addTextChangedListener(new DispatchingTextWatcher(this));
        binding.etVehicleNo.setTransformationMethod(new InputTransformation(true));
        binding.etVehicleNo.addTextChangedListener(new VehicleNoWatcher(this));
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_dispatch_select_bank:
            case R.id.et_dispatching_driver_bank:
                //一车一卡业务, 本车的银行卡
                if (!isNormalBusiness) {
                    if (TextUtils.isEmpty(binding.etVehicleNo.getText().toString())) {
                        ToastUtil.showToast(activityContext, "请输入或选择运输车辆");
                        return;
                    }
                    if(!StringUtils.isValidPlateNumber(binding.etVehicleNo.getText().toString().toUpperCase())){
                        ToastUtil.showToast(activityContext, "请输入或选择运输车辆");
                        return;
                    }
                    BankCardListActivity.open(activityContext, 1);
                }

                break;
            case R.id.rl_dispatching_check:
                // The row toggles the loop checkbox, whose state selectWaybillItem() sends as
                // loopSaveWaybill.
                binding.cbLoop.setChecked(!binding.cbLoop.isChecked());
                break;
            case R.id.tv_dispatching_submit:
                if (checkInput()) {
                    // Submit stays disabled while the request is pending, so repeated taps cannot
                    // send it again; onEventMainThread(ErrorEvent) turns it back on.
                    binding.tvSubmit.setEnabled(false);
                    selectWaybillItem();
                }

                break;
            case R.id.ll_dispatching_car_select:
                SelectVehicleAct.getInstance(this);
                break;

            case R.id.ll_dispatching_divid_driver_select:
                // The driver picker is queried by the entered plate, so with no plate the click is
                // ignored.
                if(TextUtils.isEmpty(binding.etVehicleNo.getText().toString())){
                    return;
                }

                SelectDriverAct.getInstance(this,binding.etVehicleNo.getText().toString());
                break;
            case R.id.item_fee_mode_prcent_price_rl:
                // Switching to ratio mode resets the fee to 100.00 and the tip to the default
                // split, discarding any amount typed in amount mode.
                feeMode = "10";
                binding.tvFeeModeRatio.setTextColor(getResources().getColor(R.color.white));
                if (dispatchRequest.isTaxPrice) {
                    binding.tvFeeModeRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink_un_clickable));
                } else {
                    binding.tvFeeModeRatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink));
                }
                binding.tvFeeModePrice.setTextColor(getResources().getColor(R.color.t_text_color_main));
                binding.tvFeeModePrice.setBackgroundDrawable(null);
                binding.tvFeeUnit.setText("%");

                String text = "<font color=\"#8a8a8a\">承运人比例为</font><font color=\"#377ef7\">100.00%</font><font color=\"#8a8a8a\">，司机比例为</font><font color=\"#377ef7\">0.00%</font><font color=\"#8a8a8a\">。</font>";
                binding.tvFeeTip.setText(Html.fromHtml(text));
                binding.etFee.setText("100.00");
                binding.etFee.setHint("请输入比例");
                binding.etFee.setSelection(6);
                break;
            case R.id.item_fee_mode_inner_price_rl:
                // Amount mode is refused for tax-price requests. Otherwise the fee is cleared and
                // the tip shows 0.00 for the carrier. The driver share shows 0.00 for hired
                // requests and is described as settled by actual cost otherwise; textChange()
                // builds the same tip from the typed value.
                if (dispatchRequest.isTaxPrice) {
                    return;
                }
                binding.etFee.setHint("请输入金额");
                binding.etFee.setText("");
                feeMode = "20";
                binding.tvFeeModePrice.setTextColor(getResources().getColor(R.color.white));
                binding.tvFeeModePrice.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_dispatch_pink));
                binding.tvFeeModeRatio.setTextColor(getResources().getColor(R.color.t_text_color_main));
                binding.tvFeeModeRatio.setBackgroundDrawable(null);
                binding.tvFeeUnit.setText("¥");
                String text2 = "<font color=\"#8a8a8a\">承运人</font><font color=\"#377ef7\">0.00元</font><font color=\"#8a8a8a\">,司机</font><font color=\"#377ef7\">0.00元</font>";
                if(dispatchRequest.isHired()){
                    text2 = "<font color=\"#8a8a8a\">承运人</font><font color=\"#377ef7\">0.00元</font><font color=\"#8a8a8a\">,司机</font><font color=\"#377ef7\">0.00元</font>";
                }else{
                    text2 = "<font color=\"#8a8a8a\">承运人</font><font color=\"#377ef7\">0.00元</font><font color=\"#8a8a8a\">,司机费用按实计算</font>";
                }
                binding.tvFeeTip.setText(Html.fromHtml(text2));
                break;
            default:
                break;

        }
    }

    /**
     * Copies the chosen card's holder name, number and bank name onto the request for submission,
     * then shows the number and bank name in two colours. Nothing happens before initData() has
     * set the request.
     */
    public void onEventMainThread(BankCardResult.BankCard bankCard)
    {
        if (bankCard != null && dispatchRequest != null) {
            dispatchRequest.carrierBankCardName = bankCard.getBankCardName();
            dispatchRequest.carrierBankCardNo = bankCard.getBankCard();
            dispatchRequest.carrierBankName = bankCard.getBankName();

            String text = "<font color=\"#377ef7\">" + bankCard.getBankCard() + "</font><font color=\"#c1c1c1\">   " + bankCard.getBankName() + "</font>";
            binding.tvBankCard.setText(Html.fromHtml(text));
            binding.tvBankCardName.setText(bankCard.getBankCardName());
        }
    }

    /**
     * Queries bank info for the typed plate under the session user's company with status "10";
     * BankCardCallback handles the result.
     */
    public void selectVehicleBankInfo()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("status", "10");
        params.put("vehicleNo", binding.etVehicleNo.getText().toString());
        RequestApi.selectVehicleBankInfo(this, params, new BankCardCallback(this, this, new GsonParser()));
    }

    /**
     * Relies on checkInput() having passed. The handlers set driver whenever they fill the driver
     * text, so driver is non-null once the driver check succeeds.
     */
    public void selectWaybillItem()
    {
        dispatchRequest.setDriverPhone(driver.getCompanyPhone());
        dispatchRequest.setDriverName(driver.getCompanyName());
        dispatchRequest.setDriverCode(driver.getCompanyCode());
        // The plate is upper-cased here just as in the plate check, so the value sent matches the
        // value that was validated.
        dispatchRequest.setVehicleNo(binding.etVehicleNo.getText().toString().toUpperCase());
        dispatchRequest.setFeeSplit(feeMode);//结款方式，10:按比例 20:按定额
        //loopSaveWaybill: 是否循环送 10:不循环 20:循环
        dispatchRequest.loopSaveWaybill = binding.cbLoop.isChecked() ? "20" : "10";

        // In ratio mode the carrier gets the entered percentage and the driver gets the rest,
        // floored at 0. Entering 85 sends carrier "85.0" and a driver ratio formatted from 15.0.
        // An empty or unparsable fee counts as 0, giving the driver 100.
        if (feeMode.equals("10")) {
            double temp;
            double dPrice = 0.0;
            try {
                dPrice = Double.parseDouble(binding.etFee.getText().toString());
            } catch (Exception e) {
                //转换异常
            }

            temp = 100.0 - dPrice;
            String ratio = StringUtils.formatTwoDecimalsOrDefault((temp < 0 ? 0 : temp) + "");
            dispatchRequest.setCarrierRatio(dPrice + "");
            dispatchRequest.setDriverRatio(ratio);
        } else {
            // In amount mode only the carrier amount is sent, as the raw field text.
            dispatchRequest.carrierTotalPriceTaxNo = binding.etFee.getText().toString();
        }
        if (vehicle != null) {
            dispatchRequest.setVehicleId(vehicle.getId());
        }
        DialogUtil.showLoading(this, "派车中...");
        // Requests with businessSource "0200" are saved directly. All others go first to the
        // selectWaybillItem request, whose reply DispatchCheckCallback handles. The loading dialog
        // is shown before either path.
        if ("0200".equals(dispatchRequest.businessSource)) {
            dispatchSave();
        } else {
            RequestApi.selectWaybillItem(this, dispatchRequest, new DispatchCheckCallback(this, this, new GsonParser()));
        }
    }

    @Override
    public void setBindingView(View view)
    {
        // Every other method reads binding, so it must be set here before they run.
        binding = DataBindingUtil.bind(view);
    }


    /**
     * setCompoundDrawables draws a drawable at the bounds it already has, so the bounds are set
     * from the drawable's minimum size first.
     */
    public void setDriverSelectEnable(boolean enable)
    {
        Drawable drawable = getResources().getDrawable(enable ? R.mipmap.dispatch_arrow : R.mipmap.dispatch_arrow_un);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        binding.tvDriver.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Both parses share one try. A bad fee leaves both values at 0, and a bad refTotalPrice leaves
     * only the reference at 0. In ratio mode the driver share is 100 minus the fee, floored at 0.
     * For hired requests in amount mode the driver gets refTotalPrice minus the fee, floored at
     * "0": 500 and 320 give 180.0.
     */
    public void textChange()
    {
        double dTaxPrice = 0.0;
        double dFeePrice;
        try {
            dTaxPrice = Double.parseDouble(binding.etFee.getText().toString());
            dFeePrice = Double.parseDouble(dispatchRequest.refTotalPrice);
        } catch (Exception e) {
            //转换异常
            dFeePrice = 0.0;
        }
        // Any exception while building the tip is ignored, and the previous tip stays on screen.
        try {
            if (feeMode.equals("10")) {
                String ratio = StringUtils.formatTwoDecimalsOrDefault((100 - dTaxPrice < 0 ? 0 : 100 - dTaxPrice) + "");
                String text2 = "<font color=\"#8a8a8a\">承运人比例为</font><font color=\"#377ef7\">" + StringUtils.formatTwoDecimalsOrDefault(dTaxPrice + "") + "%</font>" +
                        "<font color=\"#8a8a8a\">，司机比例为</font><font color=\"#377ef7\">" + ratio + "%</font><font color=\"#8a8a8a\">。</font>";
                binding.tvFeeTip.setText(Html.fromHtml(text2));
            } else {
                if (dispatchRequest.isHired()) {
                    double dSiJi = dFeePrice - dTaxPrice;
                    String driverPrice = dSiJi < 0 ? "0" : dSiJi + "";
                    String text2 = "<font color=\"#8a8a8a\">承运人</font><font color=\"#377ef7\">"
                            + StringUtils.formatTwoDecimalsOrDefault(dTaxPrice + "") + "元</font>" +
                            "<font color=\"#8a8a8a\">,司机</font><font color=\"#377ef7\">"
                            + StringUtils.formatTwoDecimalsOrDefault(driverPrice) + "元</font>";
                    binding.tvFeeTip.setText(Html.fromHtml(text2));
                } else {
                    String text2 = "<font color=\"#8a8a8a\">承运人</font><font color=\"#377ef7\">"
                            + StringUtils.formatTwoDecimalsOrDefault(dTaxPrice + "") + "元</font>" +
                            "<font color=\"#8a8a8a\">,司机费用按实计算</font>";
                    binding.tvFeeTip.setText(Html.fromHtml(text2));
                }

            }
        } catch (Exception e) {
            //显示异常时忽略
        }
    }

    /**
     * A picked driver fills the driver text and enables its arrow. A picked vehicle fills the
     * plate with the cursor at the end. If the vehicle carries both a driver code and a name, a
     * Driver is built from them so submit passes without a separate pick, and the arrow is left
     * unchanged.
     */
    public void onEventMainThread(SelectResultEvent event)
    {
        if (event.getSelectObj() instanceof Driver) {
            driver = (Driver) event.getSelectObj();
            binding.tvDriver.setText(driver.getCompanyName());
            setDriverSelectEnable(true);
        } else if (event.getSelectObj() instanceof Vehicle) {
            vehicle = (Vehicle) event.getSelectObj();
            binding.etVehicleNo.setText(vehicle.getVehicleNo());
            binding.etVehicleNo.setSelection(vehicle.getVehicleNo().length());

            if (!TextUtils.isEmpty(vehicle.getDriverCode()) && !TextUtils.isEmpty(vehicle.getDriverName())) {
                driver = new Driver();
                driver.setCompanyCode(vehicle.getDriverCode());
                driver.setCompanyName(vehicle.getDriverName());
                driver.setCompanyPhone(vehicle.getDriverPhone());
                binding.tvDriver.setText(driver.getCompanyName());
            }

        }
    }


    @Override
    public void onEventMainThread(ErrorEvent error)
    {
        // After the base error handling, submit is re-enabled so a failed dispatch can be retried.
        super.onEventMainThread(error);
        binding.tvSubmit.setEnabled(true);
    }
}
