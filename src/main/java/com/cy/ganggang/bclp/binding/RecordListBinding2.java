/*
 * Abstract holder for a record list layout: a container LinearLayout, an XRecyclerView and three
 * TextViews. Each is stored once in a public final field by the protected constructor, which
 * forwards the first three arguments to ViewDataBinding and has no other logic.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecordListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * headerText, subtitleText and footerText share one type, so subclasses must keep this
     * parameter order to avoid silently crossed views.
     */
    protected RecordListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, XRecyclerView recyclerView, TextView headerText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
