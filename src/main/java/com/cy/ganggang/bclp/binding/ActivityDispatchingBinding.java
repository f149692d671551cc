/*
 * Holds the views of the dispatching form. These are the vehicle number input and car picker, the
 * driver and bank card texts, the fee input with its mode, unit and tip texts, the division
 * weight, count and reference total texts, the business type, the loop option and submit. A
 * subclass made for a concrete layout supplies all 17 through the constructor, and the page code
 * reads and fills them.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.LimitPointNumberEditText;

/**
 * Base of the dispatching page: vehicle, driver, bank card and fee inputs, the division totals and
 * submit. Each view is set once by the constructor.
 */
public abstract class ActivityDispatchingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVehicleNo;
    @NonNull
    public final LinearLayout llCarSelect;
    @NonNull
    public final TextView tvDriver;
    @NonNull
    public final TextView tvBankCard;
    @NonNull
    public final TextView tvBankCardName;
    /**
     * A LimitPointNumberEditText, not a plain EditText, so code that needs its extra methods can
     * call them without a cast.
     */
    @NonNull
    public final LimitPointNumberEditText etFee;
    @NonNull
    public final TextView tvFeeModeRatio;
    @NonNull
    public final TextView tvFeeModePrice;
    @NonNull
    public final TextView tvFeeUnit;
    @NonNull
    public final TextView tvFeeTip;
    @NonNull
    public final TextView tvDivisionWeight;
    @NonNull
    public final TextView tvDivisionCount;
    @NonNull
    public final TextView tvRefTotalPrice;
    @NonNull
    public final TextView tvBusinessType;
    /**
     * The row around cbLoop. Toggling its visibility shows or hides the loop option as a whole.
     */
    @NonNull
    public final RelativeLayout rlLoop;
    @NonNull
    public final CheckBox cbLoop;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The parameters arrive in field order, starting at etVehicleNo and ending at tvSubmit. Eleven
     * of them are TextViews, so passing two of those in swapped order compiles and silently fills
     * the wrong fields.
     */
    protected ActivityDispatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVehicleNo, LinearLayout llCarSelect, TextView tvDriver, TextView tvBankCard, TextView tvBankCardName, LimitPointNumberEditText etFee, TextView tvFeeModeRatio, TextView tvFeeModePrice, TextView tvFeeUnit, TextView tvFeeTip, TextView tvDivisionWeight, TextView tvDivisionCount, TextView tvRefTotalPrice, TextView tvBusinessType, RelativeLayout rlLoop, CheckBox cbLoop, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVehicleNo = etVehicleNo;
        this.llCarSelect = llCarSelect;
        this.tvDriver = tvDriver;
        this.tvBankCard = tvBankCard;
        this.tvBankCardName = tvBankCardName;
        this.etFee = etFee;
        this.tvFeeModeRatio = tvFeeModeRatio;
        this.tvFeeModePrice = tvFeeModePrice;
        this.tvFeeUnit = tvFeeUnit;
        this.tvFeeTip = tvFeeTip;
        this.tvDivisionWeight = tvDivisionWeight;
        this.tvDivisionCount = tvDivisionCount;
        this.tvRefTotalPrice = tvRefTotalPrice;
        this.tvBusinessType = tvBusinessType;
        this.rlLoop = rlLoop;
        this.cbLoop = cbLoop;
        this.tvSubmit = tvSubmit;
    }
}
