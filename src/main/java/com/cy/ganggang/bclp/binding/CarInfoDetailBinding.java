/*
 * Abstract binding for a vehicle detail layout. It holds one ImageView and twelve TextViews as
 * public final fields, plus two bindable variables: a CarListAdapter and a CarInfo record. The
 * protected constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view. The setters are abstract, so the subclass decides how a
 * change to either variable reaches the views and the click handling.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.adapter.CarListAdapter;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

public abstract class CarInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView axleNumText;
    @NonNull
    public final TextView bankAccountText;
    @NonNull
    public final TextView kindNameText;
    @NonNull
    public final TextView vehicleNoText;
    @NonNull
    public final TextView truckWeightText;
    @NonNull
    public final TextView vehicleLengthText;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final TextView defaultVehicleText;
    @NonNull
    public final TextView vehicleSizeText;
    @NonNull
    public final TextView bindTypeText;
    @NonNull
    public final TextView lastUseDateText;
    @NonNull
    public final TextView totalWeightText;

    /**
     * Protected, so only subclasses assign these, through the abstract setters below.
     */
    @Bindable
    protected CarListAdapter carListAdapter;
    @Bindable
    protected CarInfoResult.DataBean.CarInfo carInfo;


    /**
     * The parameter order fixes which view lands in which field. The twelve TextViews share a
     * type, so a misordered call still compiles but fills the wrong fields.
     */
    protected CarInfoDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView carImage, TextView axleNumText, TextView bankAccountText, TextView kindNameText, TextView vehicleNoText, TextView truckWeightText, TextView vehicleLengthText, TextView kindText, TextView defaultVehicleText, TextView vehicleSizeText, TextView bindTypeText, TextView lastUseDateText, TextView totalWeightText) {
        super(bindingComponent, root, localFieldCount);
        this.carImage = carImage;
        this.axleNumText = axleNumText;
        this.bankAccountText = bankAccountText;
        this.kindNameText = kindNameText;
        this.vehicleNoText = vehicleNoText;
        this.truckWeightText = truckWeightText;
        this.vehicleLengthText = vehicleLengthText;
        this.kindText = kindText;
        this.defaultVehicleText = defaultVehicleText;
        this.vehicleSizeText = vehicleSizeText;
        this.bindTypeText = bindTypeText;
        this.lastUseDateText = lastUseDateText;
        this.totalWeightText = totalWeightText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setCarListAdapter(@Nullable CarListAdapter adapter);
    public abstract void setCarInfo(@Nullable CarInfoResult.DataBean.CarInfo carInfo);
}
