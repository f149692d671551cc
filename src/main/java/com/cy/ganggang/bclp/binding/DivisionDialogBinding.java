/*
 * Abstract holder of six public final views that callers read directly; a layout-specific subclass
 * supplies them through the protected constructor and implements the binding passes, since this
 * class overrides none of ViewDataBinding's abstract methods.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralririo.bclp.widget.LimitPointNumberEditText;

/**
 * Base of the division dialog: count and weight inputs, the remaining totals and the buttons. Each
 * view is set once by the constructor.
 */
public abstract class DivisionDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCount;
    @NonNull
    public final LimitPointNumberEditText etWeight;
    @NonNull
    public final TextView tvRemainCount;
    @NonNull
    public final TextView tvRemainWeight;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnCancel;

    /**
     * Takes views the subclass has already cast, in parameter order; _localFieldCount goes to
     * ViewDataBinding unchanged and sets how many observable fields it can track.
     */
    protected DivisionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCount, LimitPointNumberEditText etWeight, TextView tvRemainCount, TextView tvRemainWeight, Button btnConfirm, Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.etWeight = etWeight;
        this.tvRemainCount = tvRemainCount;
        this.tvRemainWeight = tvRemainWeight;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
}
