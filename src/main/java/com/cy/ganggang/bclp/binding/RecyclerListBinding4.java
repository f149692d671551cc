/*
 * Concrete RecyclerBinding4 for a LinearLayout root holding one XRecyclerView. mapBindings fills a
 * 2-slot array, and the private constructor casts slot 1 to the list and slot 0 to the root.
 * invalidateAll marks a rebind pending and schedules executeBindings, which clears the mark.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class RecyclerListBinding4 extends RecyclerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Guarded by this; nonzero while a rebind is pending.
     */
    private long dirtyFlags;

    public RecyclerListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 2 is the root plus the one list id.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 2, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock as invalidateAll.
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
            // Set before requestRebind so hasPendingBindings stays true until the scheduled pass.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        super(bindingComponent, rootLayout, 0, (XRecyclerView) view[1]);
        // All bits are set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) view[0];
        // Clears the root tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }
}
