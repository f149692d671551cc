package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract holder for a schedule list item whose views include a check box, two nested item
 * bindings, two panels, a RecyclerView and three text views. The constructor stores each view and
 * registers the two nested bindings as contained bindings of this one.
 */
public abstract class ScheduleItemListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final ScheduleItemDingXiangBinding dingXiangItem;
    @NonNull
    public final DetailInfoBinding jingQiangItem;
    @NonNull
    public final LinearLayout mainPanel;
    @NonNull
    public final LinearLayout footerPanel;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView statusText;

    /**
     * The two nested binding arguments are objects built from included layouts, not plain views.
     */
    protected ScheduleItemListBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox selectCheckBox
        , ScheduleItemDingXiangBinding dingXiangItem
        , DetailInfoBinding jingQiangItem
        , LinearLayout mainPanel
        , LinearLayout footerPanel
        , RecyclerView itemList
        , TextView startText
        , TextView endText
        , TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.dingXiangItem = dingXiangItem;
        // setContainedBinding links the nested binding to this one as its containing binding, so a
        // rebind request from the child is routed through this parent; jingQiangItem is linked the
        // same way right after.
        setContainedBinding(this.dingXiangItem);
        this.jingQiangItem = jingQiangItem;
        setContainedBinding(this.jingQiangItem);
        this.mainPanel = mainPanel;
        this.footerPanel = footerPanel;
        this.itemList = itemList;
        this.startText = startText;
        this.endText = endText;
        this.statusText = statusText;
    }
}
