/*
 * Gathers the views of an order row: five texts, an action layout, six buttons and fourText, which
 * is the binding of an included layout rather than a single view. A concrete subclass maps these
 * and passes them in. The constructor ties the included binding to this one so that both are bound
 * together.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of an order row: the plan texts, the included order block and the row actions. Each view is
 * set once by the constructor.
 */
public abstract class JieDanItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView planNoText;
    @NonNull
    public final TextView createDateText;
    @NonNull
    public final TextView planStatusText;
    @NonNull
    public final TextView scheduledTimeText;
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Button pickNoButton;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final Button detailButton;
    @NonNull
    public final Button selectPlanButton;
    @NonNull
    public final Button planActionButton;
    @NonNull
    public final Button infoButton;
    /**
     * The included layout's views are reached through this binding, not through fields of this
     * class.
     */
    @NonNull
    public final ScheduleItemDingXiangBinding fourText;

    protected JieDanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView planNoText, TextView createDateText, TextView planStatusText, TextView scheduledTimeText, TextView countDownText, LinearLayout actionLayout, Button pickNoButton, Button rejectButton, Button detailButton, Button selectPlanButton, Button planActionButton, Button infoButton, ScheduleItemDingXiangBinding fourText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planNoText = planNoText;
        this.createDateText = createDateText;
        this.planStatusText = planStatusText;
        this.scheduledTimeText = scheduledTimeText;
        this.countDownText = countDownText;
        this.actionLayout = actionLayout;
        this.pickNoButton = pickNoButton;
        this.rejectButton = rejectButton;
        this.detailButton = detailButton;
        this.selectPlanButton = selectPlanButton;
        this.planActionButton = planActionButton;
        this.infoButton = infoButton;
        this.fourText = fourText;
        // Runs after the field is set and marks fourText as contained by this binding. The data
        // binding library then executes the included binding's pending work during this binding's
        // passes instead of on its own schedule.
        setContainedBinding(this.fourText);
    }
}
