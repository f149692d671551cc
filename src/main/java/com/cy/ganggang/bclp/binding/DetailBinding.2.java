/*
 * Holds the views of a detail screen as final public fields: an ImageView, five LinearLayouts, a
 * ScrollView, and a long run of TextViews with ShanShuoTextView and ShanShuoGreenTextView fields
 * placed between them. It declares no model and no bindable property, so
 * PaiDuiDetailActivityBinding only locates views and passes them in. The constructor stores each
 * argument in the field of the same name, which makes argument position the only link between a
 * layout view and its field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralririo.bclp.widget.myTextView.ShanShuoGreenTextView;
import com.ralririo.bclp.widget.myTextView.ShanShuoTextView;

/**
 * Abstract but without abstract methods; it exists only to be extended, as
 * PaiDuiDetailActivityBinding does.
 */
public abstract class DetailBinding extends ViewDataBinding {
    /**
     * Receives whatever view the subclass casts to ImageView first. PaiDuiDetailActivityBinding
     * supplies navigation_button (bindings[32]) here.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    /**
     * The only ScrollView field; PaiDuiDetailActivityBinding fills it from scroll_view, key 1.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    /**
     * Typed as ShanShuoTextView, so a subclass must pass that type in this position.
     * PaiDuiDetailActivityBinding casts first_step_current_icon (bindings[16]) to it.
     */
    @NonNull
    public final ShanShuoTextView shanShuoText;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelEleven;
    @NonNull
    public final TextView labelTwelve;
    @NonNull
    public final TextView labelThirteen;
    @NonNull
    public final TextView labelFourteen;
    @NonNull
    public final TextView labelFifteen;
    @NonNull
    public final TextView labelSixteen;
    @NonNull
    public final TextView labelSeventeen;
    @NonNull
    public final TextView labelEighteen;
    @NonNull
    public final TextView labelNineteen;
    @NonNull
    public final TextView labelTwenty;
    @NonNull
    public final TextView labelTwentyOne;
    @NonNull
    public final ShanShuoTextView shanShuoTextTwo;
    @NonNull
    public final TextView labelTwentyTwo;
    @NonNull
    public final ShanShuoTextView shanShuoTextThree;
    @NonNull
    public final TextView labelTwentyThree;
    @NonNull
    public final ShanShuoTextView shanShuoTextFour;
    /**
     * The single field of type ShanShuoGreenTextView; PaiDuiDetailActivityBinding fills it from
     * shan_shuo_green_text, key 15.
     */
    @NonNull
    public final ShanShuoGreenTextView shanShuoGreenText;
    @NonNull
    public final TextView labelTwentyFour;
    @NonNull
    public final TextView labelTwentyFive;
    @NonNull
    public final TextView labelTwentySix;
    @NonNull
    public final TextView labelTwentySeven;
    @NonNull
    public final TextView labelTwentyEight;
    @NonNull
    public final TextView labelTwentyNine;
    /**
     * The last parameter; PaiDuiDetailActivityBinding passes label_thirty (bindings[6]) here.
     */
    @NonNull
    public final TextView labelThirty;

    /**
     * Parameter order fixes which view lands in which field. Reordering two TextView parameters
     * still compiles, so views would silently land in the wrong fields. Inserting a parameter
     * shifts every later view and must be mirrored in each subclass's super call.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
                            LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
                            ScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
                            TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
                            TextView labelEight, ShanShuoTextView shanShuoText, TextView labelNine,
                            TextView labelTen, TextView labelEleven, TextView labelTwelve,
                            TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
                            TextView labelSixteen, TextView labelSeventeen, TextView labelEighteen,
                            TextView labelNineteen, TextView labelTwenty, TextView labelTwentyOne,
                            ShanShuoTextView shanShuoTextTwo, TextView labelTwentyTwo,
                            ShanShuoTextView shanShuoTextThree, TextView labelTwentyThree,
                            ShanShuoTextView shanShuoTextFour, ShanShuoGreenTextView shanShuoGreenText,
                            TextView labelTwentyFour, TextView labelTwentyFive, TextView labelTwentySix,
                            TextView labelTwentySeven, TextView labelTwentyEight, TextView labelTwentyNine,
                            TextView labelThirty) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.shanShuoText = shanShuoText;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.shanShuoTextTwo = shanShuoTextTwo;
        this.labelTwentyTwo = labelTwentyTwo;
        this.shanShuoTextThree = shanShuoTextThree;
        this.labelTwentyThree = labelTwentyThree;
        this.shanShuoTextFour = shanShuoTextFour;
        this.shanShuoGreenText = shanShuoGreenText;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.labelTwentySeven = labelTwentySeven;
        this.labelTwentyEight = labelTwentyEight;
        this.labelTwentyNine = labelTwentyNine;
        this.labelThirty = labelThirty;
    }
}
