package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the search page for orders not yet dispatched: the input, the hint, the result area and
 * back. Each view is set once by the constructor.
 */
public abstract class ActivityNoDispatchSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvSearchTip;
    @NonNull
    public final FrameLayout resultLayout;
    @NonNull
    public final ImageView btnBack;

    protected ActivityNoDispatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TextView tvSearchTip, FrameLayout resultLayout, ImageView btnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tvSearchTip = tvSearchTip;
        this.resultLayout = resultLayout;
        this.btnBack = btnBack;
    }
}
