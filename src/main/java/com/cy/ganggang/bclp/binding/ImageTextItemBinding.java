/*
 * Concrete ImageTextBinding3 that finds one image and seven text views by id under a
 * RelativeLayout root and keeps a pending-rebind flag. mapBindings fills a 9-slot array, and the
 * private constructor casts the slots and passes them up. invalidateAll marks the binding dirty
 * and schedules executeBindings, which resets the flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class ImageTextItemBinding extends ImageTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots begin at 1; slot 0 is the root, which the private constructor reads as view[0].
        VIEWS_WITH_IDS.put(R.id.tv_parent_order_no, 1);
        VIEWS_WITH_IDS.put(R.id.icon_image, 2);
        VIEWS_WITH_IDS.put(R.id.tv_product_name, 3);
        VIEWS_WITH_IDS.put(R.id.tv_start_point, 4);
        VIEWS_WITH_IDS.put(R.id.tv_end_point, 5);
        VIEWS_WITH_IDS.put(R.id.tv_pick_no, 6);
        VIEWS_WITH_IDS.put(R.id.ninth_text, 7);
        VIEWS_WITH_IDS.put(R.id.tv_business_module_name, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Guarded by this; 0 means no rebind is pending.
     */
    private long dirtyFlags;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 9 is the root plus eight ids.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 9, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so a reset cannot interleave with an invalidation.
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
            // Marked dirty before requestRebind, so hasPendingBindings stays true until the
            // scheduled pass resets it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {

        // The order sent up is image slot 2, then text slots 3, 1, 5, 8, 7, 6 and 4, matching what
        // ImageTextBinding3's constructor takes. Reordering these casts would swap views between
        // its fields, and a slot holding another view type throws ClassCastException.
        super(bindingComponent, rootLayout, 0, (ImageView) view[2], (TextView) view[3], (TextView) view[1], (TextView) view[5], (TextView) view[8], (TextView) view[7], (TextView) view[6], (TextView) view[4]);
        // -1 (all bits set) until invalidateAll sets 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) view[0];
        // Clears the root tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }

}
