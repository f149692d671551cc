/*
 * Holds the views that a concrete binding subclass finds in its layout and passes up through the
 * constructor; the super call gives the component, root and local field count to ViewDataBinding
 * before any field is set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of a list page with a header of three texts. Each view is set once by the constructor.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView1;

    /**
     * Parameters come in the order layout, recyclerView, textView3, textView2, textView1, so a
     * subclass that passes views by position must follow this order, not the numbering in the
     * names.
     */
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, XRecyclerView recyclerView, TextView textView3, TextView textView2, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView1 = textView1;
    }
}
