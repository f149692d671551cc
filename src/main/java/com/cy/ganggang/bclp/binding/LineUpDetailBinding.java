/*
 * Holds the views of the line-up detail screen: eighteen text views, three buttons and one image,
 * all public and final for callers to read from the binding. A subclass maps its layout and passes
 * each view to the protected constructor. The constructor forwards the component, root and local
 * field count to ViewDataBinding and then stores the views in parameter order.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the line-up detail page: the queue, deal and truck texts and the page actions. Each view
 * is set once by the constructor.
 */
public abstract class LineUpDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView queueNoText;
    @NonNull
    public final TextView queueCountText;
    @NonNull
    public final TextView warehouseText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dealIdLabel;
    @NonNull
    public final TextView dealIdText;
    @NonNull
    public final TextView loadPositionLabel;
    @NonNull
    public final TextView weightLabel;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView netWeightText;
    @NonNull
    public final TextView truckNoText;
    @NonNull
    public final TextView gateNameText;
    @NonNull
    public final TextView truckKindText;
    @NonNull
    public final TextView truckClassText;
    @NonNull
    public final TextView loadPlaceText;
    @NonNull
    public final TextView stowNameText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView vendorText;
    @NonNull
    public final Button modifyInfoButton;
    @NonNull
    public final Button qrCodeButton;
    /**
     * navigationView is the only ImageView here, placed between the qrCodeButton and
     * backHomeButton parameters, so a Button passed in that slot fails to compile.
     */
    @NonNull
    public final ImageView navigationView;
    @NonNull
    public final Button backHomeButton;

    /**
     * Eighteen TextView parameters sit next to each other, so the compiler cannot catch two of
     * them passed in swapped order. Callers must follow the declared order from queueNoText to
     * vendorText, then modifyInfoButton, qrCodeButton, navigationView and backHomeButton.
     */
    protected LineUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView queueNoText, TextView queueCountText, TextView warehouseText, TextView statusText, TextView dealIdLabel, TextView dealIdText, TextView loadPositionLabel, TextView weightLabel, TextView weightText, TextView netWeightText, TextView truckNoText, TextView gateNameText, TextView truckKindText, TextView truckClassText, TextView loadPlaceText, TextView stowNameText, TextView goodsNameText, TextView vendorText, Button modifyInfoButton, Button qrCodeButton, ImageView navigationView, Button backHomeButton) {
        // The superclass call comes first as Java requires, so the views are assigned only after
        // ViewDataBinding has been set up with the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.queueNoText = queueNoText;
        this.queueCountText = queueCountText;
        this.warehouseText = warehouseText;
        this.statusText = statusText;
        this.dealIdLabel = dealIdLabel;
        this.dealIdText = dealIdText;
        this.loadPositionLabel = loadPositionLabel;
        this.weightLabel = weightLabel;
        this.weightText = weightText;
        this.netWeightText = netWeightText;
        this.truckNoText = truckNoText;
        this.gateNameText = gateNameText;
        this.truckKindText = truckKindText;
        this.truckClassText = truckClassText;
        this.loadPlaceText = loadPlaceText;
        this.stowNameText = stowNameText;
        this.goodsNameText = goodsNameText;
        this.vendorText = vendorText;
        this.modifyInfoButton = modifyInfoButton;
        this.qrCodeButton = qrCodeButton;
        this.navigationView = navigationView;
        this.backHomeButton = backHomeButton;
    }
}
