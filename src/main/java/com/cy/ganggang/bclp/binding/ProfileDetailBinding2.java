/*
 * Concrete HomeBinding for a screen whose FrameLayout root holds nineteen id-mapped views: three
 * images, ten layouts, a list and five text views. The public constructor has mapBindings fill a
 * 20-slot array. The private constructor casts each slot to the type HomeBinding's constructor
 * takes and passes them in that order. invalidateAll marks a rebind pending and schedules
 * executeBindings, which clears the mark.
 */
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
import com.cy.ganggang.bclp.R;

public class ProfileDetailBinding2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots run from 1 to 19, with 0 left for the root. The id names do not fix each view's
        // type; the casts in the private constructor do.
        VIEWS_WITH_IDS.put(R.id.image_view_1, 1);
        VIEWS_WITH_IDS.put(R.id.image_view_2, 2);
        VIEWS_WITH_IDS.put(R.id.relative_layout_1, 3);
        VIEWS_WITH_IDS.put(R.id.relative_layout_2, 4);
        VIEWS_WITH_IDS.put(R.id.relative_layout_3, 5);
        VIEWS_WITH_IDS.put(R.id.relative_layout_4, 6);
        VIEWS_WITH_IDS.put(R.id.relative_layout_5, 7);
        VIEWS_WITH_IDS.put(R.id.relative_layout_6, 8);
        VIEWS_WITH_IDS.put(R.id.relative_layout_7, 9);
        VIEWS_WITH_IDS.put(R.id.relative_layout_8, 10);
        VIEWS_WITH_IDS.put(R.id.relative_layout_9, 11);
        VIEWS_WITH_IDS.put(R.id.text_view_1_2, 12);
        VIEWS_WITH_IDS.put(R.id.text_view_2, 13);
        VIEWS_WITH_IDS.put(R.id.text_view_3_3, 14);
        VIEWS_WITH_IDS.put(R.id.text_view_4_2, 15);
        VIEWS_WITH_IDS.put(R.id.content_layout_3, 16);
        VIEWS_WITH_IDS.put(R.id.recycler_view_5, 17);
        VIEWS_WITH_IDS.put(R.id.image_view_3, 18);
        VIEWS_WITH_IDS.put(R.id.text_view_5, 19);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Guarded by this; nonzero means a rebind is pending.
     */
    private long dirtyFlags;

    public ProfileDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 20 is the root plus nineteen ids; adding an id means raising this count.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 20, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock shared with invalidateAll and hasPendingBindings.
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
            // Set before requestRebind so the scheduled pass starts dirty.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private ProfileDetailBinding2(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Slot 3 (relative_layout_1) and slot 16 must be LinearLayouts, while slots 4 to 11 must
        // be RelativeLayouts. The RelativeLayouts go up in the order 7, 5, 6, 4, 10, 8, 11, 9, and
        // the texts in the order 13, 19, 12, 15, 14. A mismatched view type throws
        // ClassCastException, and reordering same-typed casts silently swaps fields.
        super(bindingComponent, rootLayout, 0, (ImageView) view[1], (ImageView) view[2], (ImageView) view[18], (LinearLayout) view[3], (LinearLayout) view[16], (RelativeLayout) view[7], (RelativeLayout) view[5], (RelativeLayout) view[6], (RelativeLayout) view[4], (RelativeLayout) view[10], (RelativeLayout) view[8], (RelativeLayout) view[11], (RelativeLayout) view[9], (XRecyclerView) view[17], (TextView) view[13], (TextView) view[19], (TextView) view[12], (TextView) view[15], (TextView) view[14]);
        // All bits are set until invalidateAll sets 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) view[0];
        // Clears the root tag, then setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }

}
