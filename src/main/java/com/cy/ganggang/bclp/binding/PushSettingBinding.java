package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base of the push setting page: the two switch images. Each view is set once by the constructor.
 */
public abstract class PushSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView palletSwitch;
    @NonNull
    public final ImageView voiceSwitch;

    protected PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView palletSwitch, ImageView voiceSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.palletSwitch = palletSwitch;
        this.voiceSwitch = voiceSwitch;
    }
}
