/*
 * Holds final references to fifteen views: six ImageViews, two LinearLayouts, four RelativeLayouts
 * and three TextViews. Each is assigned once by the constructor from the views a subclass passes
 * in. No bindable variable is declared, so a subclass only supplies the views and the
 * observed-field count that ViewDataBinding receives.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityMyBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final RelativeLayout layoutFive;

    @NonNull
    public final RelativeLayout layoutSix;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Parameters are positional and several share a type, such as the six ImageViews, so a
     * subclass that passes them out of order still compiles but stores each view under the wrong
     * field name.
     */
    protected ActivityMyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , ImageView iconFour
        , ImageView iconFive
        , ImageView iconSix
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , RelativeLayout layoutThree
        , RelativeLayout layoutFour
        , RelativeLayout layoutFive
        , RelativeLayout layoutSix
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        ) {
        // ViewDataBinding keeps one observer slot per observed field, sized by localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
