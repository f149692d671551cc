/*
 * Abstract holder of five LinearLayout entries exposed as public final fields; FiveLayoutsBinding
 * in this package supplies them from its mapped layout slots 1 to 5 in parameter order.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the dispatch search menu: five search entries. Each view is set once by the constructor.
 */
public abstract class FiveLayoutsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout consignorsearchbtn;
    @NonNull
    public final LinearLayout stopsearchbtn;
    @NonNull
    public final LinearLayout consignmentnosearchbtn;
    @NonNull
    public final LinearLayout loadingnosearchbtn;
    @NonNull
    public final LinearLayout datesearchbtn;

    /**
     * All five parameters are LinearLayouts, so only their order ties each field to its view; a
     * swap in the subclass compiles and silently crosses two entries.
     */
    protected FiveLayoutsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consignorsearchbtn, LinearLayout stopsearchbtn, LinearLayout consignmentnosearchbtn, LinearLayout loadingnosearchbtn, LinearLayout datesearchbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consignorsearchbtn = consignorsearchbtn;
        this.stopsearchbtn = stopsearchbtn;
        this.consignmentnosearchbtn = consignmentnosearchbtn;
        this.loadingnosearchbtn = loadingnosearchbtn;
        this.datesearchbtn = datesearchbtn;
    }
}
