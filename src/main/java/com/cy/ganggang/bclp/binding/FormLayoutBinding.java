/*
 * Holds typed references to the views of a form layout: a checkbox, ten text inputs, two images,
 * five relative layouts, an XRecyclerView and twenty-four labels. A concrete subclass fills them
 * in once through the protected constructor. There are no variables and no binding logic here. The
 * constructor only hands the binding component, root and local field count to ViewDataBinding,
 * then keeps each view in a public final field so callers reach views by field rather than by id
 * lookup.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxAgree;
    @NonNull
    public final EditText inputAddress;
    @NonNull
    public final EditText inputAmount;
    @NonNull
    public final EditText inputCode;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final EditText inputPrice;
    @NonNull
    public final EditText inputRemark;
    @NonNull
    public final EditText inputTax;
    @NonNull
    public final EditText inputVolume;
    @NonNull
    public final EditText inputWeight;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final RelativeLayout layoutDriver;
    @NonNull
    public final RelativeLayout layoutEnd;
    @NonNull
    public final RelativeLayout layoutGoods;
    @NonNull
    public final RelativeLayout layoutStart;
    @NonNull
    public final RelativeLayout layoutTime;
    /**
     * This is the com.jcodecraeer XRecyclerView, not the platform RecyclerView, so the subclass
     * must supply a view of that type.
     */
    @NonNull
    public final XRecyclerView recyclerList;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textCargo;
    @NonNull
    public final TextView textCarType;
    @NonNull
    public final TextView textContact;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDistance;
    @NonNull
    public final TextView textEndTime;
    @NonNull
    public final TextView textFee;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final TextView textOrderNo;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textReceiver;
    @NonNull
    public final TextView textReceiverPhone;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final TextView textStartTime;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textSupplier;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textUnit;
    @NonNull
    public final TextView textVolume;
    @NonNull
    public final TextView textWeight;

    /**
     * Parameters are grouped by view type, with names in alphabetical order within each group.
     * Swapping two same-typed arguments in a subclass call still compiles but binds each view to
     * the other's field. localFieldCount goes straight to ViewDataBinding, which uses it for the
     * number of observable fields the binding tracks.
     */
    protected FormLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBoxAgree, EditText inputAddress, EditText inputAmount, EditText inputCode, EditText inputName, EditText inputPhone, EditText inputPrice, EditText inputRemark, EditText inputTax, EditText inputVolume, EditText inputWeight, ImageView imageLeft, ImageView imageRight, RelativeLayout layoutDriver, RelativeLayout layoutEnd, RelativeLayout layoutGoods, RelativeLayout layoutStart, RelativeLayout layoutTime, XRecyclerView recyclerList, TextView textAddress, TextView textCargo, TextView textCarType, TextView textContact, TextView textCount, TextView textDate, TextView textDistance, TextView textEndTime, TextView textFee, TextView textNote, TextView textOrderNo, TextView textPhone, TextView textPrice, TextView textReceiver, TextView textReceiverPhone, TextView textRemark, TextView textStartTime, TextView textSubtitle, TextView textSupplier, TextView textTitle, TextView textTotal, TextView textUnit, TextView textVolume, TextView textWeight) {
        super(bindingComponent, root, localFieldCount);
        // Plain assignments only; no view is read, tagged or changed here.
        this.checkBoxAgree = checkBoxAgree;
        this.inputAddress = inputAddress;
        this.inputAmount = inputAmount;
        this.inputCode = inputCode;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputPrice = inputPrice;
        this.inputRemark = inputRemark;
        this.inputTax = inputTax;
        this.inputVolume = inputVolume;
        this.inputWeight = inputWeight;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutDriver = layoutDriver;
        this.layoutEnd = layoutEnd;
        this.layoutGoods = layoutGoods;
        this.layoutStart = layoutStart;
        this.layoutTime = layoutTime;
        this.recyclerList = recyclerList;
        this.textAddress = textAddress;
        this.textCargo = textCargo;
        this.textCarType = textCarType;
        this.textContact = textContact;
        this.textCount = textCount;
        this.textDate = textDate;
        this.textDistance = textDistance;
        this.textEndTime = textEndTime;
        this.textFee = textFee;
        this.textNote = textNote;
        this.textOrderNo = textOrderNo;
        this.textPhone = textPhone;
        this.textPrice = textPrice;
        this.textReceiver = textReceiver;
        this.textReceiverPhone = textReceiverPhone;
        this.textRemark = textRemark;
        this.textStartTime = textStartTime;
        this.textSubtitle = textSubtitle;
        this.textSupplier = textSupplier;
        this.textTitle = textTitle;
        this.textTotal = textTotal;
        this.textUnit = textUnit;
        this.textVolume = textVolume;
        this.textWeight = textWeight;
    }
}
