/*
 * Abstract holder for a waybill sub-item layout: an ImageView, three LinearLayouts and thirteen
 * TextViews, stored in public final fields by the protected constructor, plus one bindable
 * WaybillSubResult.WaybillSubInfo variable. Unlike the view-only holders, it declares a data
 * variable. A subclass must implement setWaybillSubInfo, the only setter shown for that variable.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillSubResult;

public abstract class WaybillSubInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView senderText;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected WaybillSubResult.WaybillSubInfo waybillSubInfo;

    /**
     * Thirteen TextView parameters share one type, so argument order is the only thing that keeps
     * each field wired to its intended view.
     */
    protected WaybillSubInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIcon, LinearLayout detailLayout, LinearLayout priceLayout, LinearLayout itemLayout, TextView nameText, TextView codeText, TextView weightText, TextView volumeText, TextView countText, TextView senderText, TextView receiverText, TextView addressText, TextView phoneText, TextView timeText, TextView remarkText, TextView priceText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.detailLayout = detailLayout;
        this.priceLayout = priceLayout;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.weightText = weightText;
        this.volumeText = volumeText;
        this.countText = countText;
        this.senderText = senderText;
        this.receiverText = receiverText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    public abstract void setWaybillSubInfo(@Nullable WaybillSubResult.WaybillSubInfo waybillSubInfo);
}
