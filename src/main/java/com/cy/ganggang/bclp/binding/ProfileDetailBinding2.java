package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds a layout with a FrameLayout root. Nineteen views found by id are passed, with the root, to
 * HomeBinding.
 */
public class ProfileDetailBinding2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 19 are indexes into the array built by mapBindings. Each must appear in the
        // private constructor's cast list with the matching widget type, or the cast fails at
        // inflation.
        VIEWS_WITH_IDS.put(2131296558, 1);
        VIEWS_WITH_IDS.put(2131296559, 2);
        VIEWS_WITH_IDS.put(2131296653, 3);
        VIEWS_WITH_IDS.put(2131296837, 4);
        VIEWS_WITH_IDS.put(2131296827, 5);
        VIEWS_WITH_IDS.put(2131296836, 6);
        VIEWS_WITH_IDS.put(2131296815, 7);
        VIEWS_WITH_IDS.put(2131296839, 8);
        VIEWS_WITH_IDS.put(2131296852, 9);
        VIEWS_WITH_IDS.put(2131296838, 10);
        VIEWS_WITH_IDS.put(2131296843, 11);
        VIEWS_WITH_IDS.put(2131297101, 12);
        VIEWS_WITH_IDS.put(2131297010, 13);
        VIEWS_WITH_IDS.put(2131297319, 14);
        VIEWS_WITH_IDS.put(2131297197, 15);
        VIEWS_WITH_IDS.put(2131296707, 16);
        VIEWS_WITH_IDS.put(2131296871, 17);
        VIEWS_WITH_IDS.put(2131296564, 18);
        VIEWS_WITH_IDS.put(2131297011, 19);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public ProfileDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // Size 20 covers slot 0 for the root plus the nineteen id slots.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 20, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private ProfileDetailBinding2(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Arguments follow the parent's parameter order, not slot order, so slot 18 is the third
        // image and slot 17 is the list.
        super(bindingComponent, rootLayout, 0, (ImageView) view[1], (ImageView) view[2], (ImageView) view[18], (LinearLayout) view[3], (LinearLayout) view[16], (RelativeLayout) view[7], (RelativeLayout) view[5], (RelativeLayout) view[6], (RelativeLayout) view[4], (RelativeLayout) view[10], (RelativeLayout) view[8], (RelativeLayout) view[11], (RelativeLayout) view[9], (XRecyclerView) view[17], (TextView) view[13], (TextView) view[19], (TextView) view[12], (TextView) view[15], (TextView) view[14]);
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) view[0];
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }

}
