/*
 * Fills the vehicle detail views from a CarInfo record and routes two clicks back to a
 * CarListAdapter. Setting carInfo raises bit 0x1 of dirtyFlags, setting the adapter raises 0x2,
 * and invalidateAll sets 0x4; each then requests a rebind. executeBindings takes and clears the
 * mask. When 0x1 or 0x4 is set it recomputes every text, colour and visibility; it attaches the
 * two click listeners only when 0x4 is set. Clicks come back through onClick with a source id and
 * use whatever adapter and record are current at click time.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.adapter.CarListAdapter;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.cy.ganggang.bclp.generated.callback.BindingClickHandler;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarInfoDetailBindingImpl extends CarInfoDetailBinding implements BindingClickHandler.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 stands for carInfo, 0x2 for the adapter and 0x4 for a full invalidation. The -1
     * lasts only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final AutoRelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener onAddClick;
    @Nullable
    private final View.OnClickListener onSetDefaultClick;

    public CarInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping is fixed here: carImage comes from slot 12, vehicleSizeText
        // from slot 1 and bindTypeText from slot 13. Changing the layout's tag order requires
        // changing these indices too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.carImage.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.axleNumText.setTag(null);
        this.bankAccountText.setTag(null);
        this.kindNameText.setTag(null);
        this.vehicleNoText.setTag(null);
        this.truckWeightText.setTag(null);
        this.vehicleLengthText.setTag(null);
        this.kindText.setTag(null);
        this.defaultVehicleText.setTag(null);
        this.vehicleSizeText.setTag(null);
        this.bindTypeText.setTag(null);
        this.lastUseDateText.setTag(null);
        this.totalWeightText.setTag(null);
        setRootTag(root);
        // listeners
        this.onAddClick = new BindingClickHandler(this, 2);
        this.onSetDefaultClick = new BindingClickHandler(this, 1);
        // Leaves only 0x4 set, so the first pass both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone triggers everything, because executeBindings tests 0x5 for the views and
            // 0x4 for the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCarListAdapter(@Nullable CarListAdapter CarListAdapter) {
        this.carListAdapter = CarListAdapter;
        synchronized(this) {
            // executeBindings acts on neither test for 0x2 alone, so a new adapter changes no
            // view. It takes effect because onClick reads the field when a click arrives.
            dirtyFlags |= 0x2L;
        }
        // 4 here and 19 below are property ids passed to observers, not dirty-flag bits.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCarInfo(@Nullable CarInfoResult.DataBean.CarInfo CarInfo) {
        this.carInfo = CarInfo;
        synchronized(this) {
            // Example: after the first pass the mask is 0, and this makes it 0x1. Since 0x1 & 0x5
            // is non-zero, every text is redrawn; since 0x1 & 0x4 is 0, the listeners are left
            // alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // If a setter runs after the clear, it raises a fresh bit and requests another rebind
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading both variables once gives the whole pass one consistent pair, even if a setter
        // replaces them meanwhile.
        CarInfoResult.DataBean.CarInfo carInfo = this.carInfo;
        CarListAdapter carListAdapter = this.carListAdapter;
        int carImageVisibility = 0;
        String axleNumValue = null;
        String bankAccountValue = null;
        int bankAccountVisibility = 0;
        String kindNameValue = null;
        String vehicleNoValue = null;
        String truckWeightValue = null;
        String vehicleSizeValue = null;
        String kindValue = null;
        String defaultVehicleValue = null;
        int defaultVehicleColor = 0;
        int vehicleSizeVisibility = 0;
        String bindTypeValue = null;
        int bindTypeColor = 0;
        String lastUseDateValue = null;
        String totalWeightValue = null;

        // A null carInfo leaves every getter result null. The texts then fall back to "-", and the
        // conditions below take their false branch.
        if ((dirtyFlags & 0x5L) != 0) {
            String isMeAdd = null;
            String kind = null;
            String totalWeight = null;
            String lastUseDate = null;
            String vehicleWidth = null;
            String vehicleNo = null;
            String vehicleLength = null;
            String isSingle = null;
            String vehicleHeight = null;
            String axleNum = null;
            String truckWeight = null;
            String bankAccount = null;
            String vehicleKindNameByCode = null;
            String defaultVehicleNo = null;
            if (carInfo != null) {
                isMeAdd = carInfo.getIsMeAdd();
                kind = carInfo.getKind();
                totalWeight = carInfo.getTotalWeight();
                lastUseDate = carInfo.getLastUseDate();
                vehicleWidth = carInfo.getVehicleWidth();
                vehicleNo = carInfo.getVehicleNo();
                vehicleLength = carInfo.getVehicleLength();
                isSingle = carInfo.getIsSingle();
                vehicleHeight = carInfo.getVehicleHeight();
                axleNum = carInfo.getAxleNum();
                truckWeight = carInfo.getTruckWeight();
                bankAccount = carInfo.getBankAccount();
                vehicleKindNameByCode = carInfo.getVehicleKindNameByCode();
                defaultVehicleNo = carInfo.getDefaultVehicleNo();
            }
            // Both checks are null-guarded, so a missing value counts as false.
            boolean isMeAddEquals10 = isMeAdd != null && isMeAdd.equals("10");
            boolean isSingleEqualsDCJS10 = isSingle != null && isSingle.equals("DCJS10");

            // Formats a string resource with the value, fetched through the view's Resources.
            totalWeightValue = this.totalWeightText.getResources().getString(2131623986, totalWeight == null ? "-" : totalWeight);
            // Joins the three dimensions with "*", e.g. "12", "2.5" and "3" give "12*2.5*3",
            // before formatting.
            String vehicleSize = vehicleLength + "*" + vehicleWidth + "*" + vehicleHeight;
            vehicleSizeValue = this.vehicleLengthText.getResources().getString(2131623985, vehicleSize);

            // isMeAdd "10" selects the first colour, the first label and a VISIBLE image. Anything
            // else, null included, selects the second colour and label and makes the image
            // INVISIBLE, which still keeps its space in the layout.
            bindTypeColor = Color.parseColor(isMeAddEquals10 ? "#65D60F" : "#d6800f");
            bindTypeValue = isMeAddEquals10 ? "\u81ea\u589e" : "\u7ed1\u5b9a";
            carImageVisibility = isMeAddEquals10 ? View.VISIBLE : View.INVISIBLE;
            // Only isSingle "DCJS10" shows the bank account and size views. Otherwise the account
            // text is GONE, taking no space, and the size text is INVISIBLE, keeping its space.
            bankAccountVisibility = isSingleEqualsDCJS10 ? View.VISIBLE : View.GONE;
            vehicleSizeVisibility = isSingleEqualsDCJS10 ? View.VISIBLE : View.INVISIBLE;

            // missing values are shown as "-"
            truckWeightValue = this.truckWeightText.getResources().getString(2131623984, truckWeight == null ? "-" : truckWeight);
            axleNumValue = this.axleNumText.getResources().getString(2131623969, axleNum == null ? "-" : axleNum);
            lastUseDateValue = this.lastUseDateText.getResources().getString(2131623982, lastUseDate == null ? "-" : lastUseDate);
            kindValue = kind == null ? "-" : kind;
            kindNameValue = vehicleKindNameByCode == null ? "-" : vehicleKindNameByCode;
            bankAccountValue = this.bankAccountText.getResources().getString(2131623970, bankAccount == null ? "-" : bankAccount);
            vehicleNoValue = this.vehicleNoText.getResources().getString(2131623983, vehicleNo == null ? "-" : vehicleNo);

            // "1" marks the default vehicle and picks the first label and colour. Any other value,
            // or null in the else branch, gives the second label and colour.
            if (defaultVehicleNo != null) {
                boolean isDefault = defaultVehicleNo.equals("1");
                defaultVehicleValue = isDefault ? "\u9ed8\u8ba4\u8f66\u8f86" : "\u8bbe\u4e3a\u9ed8\u8ba4\u8f66\u8f86";
                defaultVehicleColor = Color.parseColor(isDefault ? "#ff0000" : "#0000ff");
            } else {
                defaultVehicleValue = "\u8bbe\u4e3a\u9ed8\u8ba4\u8f66\u8f86";
                defaultVehicleColor = Color.parseColor("#0000ff");
            }
        }
        // Only a full invalidation reaches here. The listeners depend on neither variable, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.carImage.setOnClickListener(onAddClick);
            this.defaultVehicleText.setOnClickListener(onSetDefaultClick);
        }
        // Same mask as the computation, so views are written only when their values were
        // recomputed and never with the unset defaults of null and 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.carImage.setVisibility(carImageVisibility);
            TextViewBindingAdapter.setText(this.axleNumText, axleNumValue);
            TextViewBindingAdapter.setText(this.bankAccountText, bankAccountValue);
            this.bankAccountText.setVisibility(bankAccountVisibility);
            TextViewBindingAdapter.setText(this.kindNameText, kindNameValue);
            TextViewBindingAdapter.setText(this.vehicleNoText, vehicleNoValue);
            TextViewBindingAdapter.setText(this.truckWeightText, truckWeightValue);
            // vehicleLengthText receives the combined size string, while vehicleSizeText only has
            // its visibility set.
            TextViewBindingAdapter.setText(this.vehicleLengthText, vehicleSizeValue);
            TextViewBindingAdapter.setText(this.kindText, kindValue);
            TextViewBindingAdapter.setText(this.defaultVehicleText, defaultVehicleValue);
            this.defaultVehicleText.setTextColor(defaultVehicleColor);
            this.vehicleSizeText.setVisibility(vehicleSizeVisibility);
            TextViewBindingAdapter.setText(this.bindTypeText, bindTypeValue);
            this.bindTypeText.setTextColor(bindTypeColor);
            TextViewBindingAdapter.setText(this.lastUseDateText, lastUseDateValue);
            TextViewBindingAdapter.setText(this.totalWeightText, totalWeightValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // The adapter and record are read at click time, so a click after setCarListAdapter uses
        // the new adapter without any rebind. With no adapter the click is ignored; a null record
        // is passed on as it is.
        switch(sourceId) {
            case 2: {
                CarListAdapter adapter = carListAdapter;
                CarInfoResult.DataBean.CarInfo info = carInfo;
                if (adapter != null) {
                    adapter.onCarImageClick(info);
                }
                break;
            }
            case 1: {
                CarListAdapter adapter = carListAdapter;
                CarInfoResult.DataBean.CarInfo info = carInfo;
                if (adapter != null) {
                    adapter.setDefaultVehicle(info);
                }
                break;
            }
        }
    }
}
