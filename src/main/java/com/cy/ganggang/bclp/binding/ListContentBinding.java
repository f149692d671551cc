/*
 * Concrete RecyclerTextBinding for a LinearLayout root with a list, an inner layout, and header,
 * content and footer texts. mapBindings fills a 6-slot array from the ids below, and the private
 * constructor casts the slots and passes them up. invalidateAll sets a pending flag and schedules
 * executeBindings, which clears it.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class ListContentBinding extends RecyclerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
        VIEWS_WITH_IDS.put(R.id.layout, 2);
        VIEWS_WITH_IDS.put(R.id.footer_text, 3);
        VIEWS_WITH_IDS.put(R.id.content_text, 4);
        VIEWS_WITH_IDS.put(R.id.header_text, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by this; nonzero means a rebind is pending.
     */
    private long dirtyFlags;

    public ListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 6 is the root plus five ids.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 6, INCLUDES, VIEWS_WITH_IDS));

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
            // Set before requestRebind so hasPendingBindings is true until the scheduled pass
            // clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private ListContentBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Passed up as layout slot 2 and list slot 1, then header 5, content 4 and footer 3. A
        // view of another type in a slot throws ClassCastException.
        super(bindingComponent, rootLayout, 0, (LinearLayout) view[2], (XRecyclerView) view[1], (TextView) view[5], (TextView) view[4], (TextView) view[3]);
        // All bits are set until invalidateAll sets 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) view[0];
        // Clears the root tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }

}
