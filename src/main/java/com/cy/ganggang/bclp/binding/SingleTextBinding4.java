/*
 * Binds a layout with a LinearLayout root and one TextView. mapBindings fills a 2-slot array; slot
 * 1 goes to BaseSingleTextBinding and slot 0 stays here as the root. No variable is bound, so
 * passes only reset the dirty bit.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class SingleTextBinding4 extends BaseSingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // content_text takes slot 1, the only view passed to the parent.
        VIEWS_WITH_IDS.put(R.id.content_text, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public SingleTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private SingleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to its root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Swapping the flags to zero inside the lock keeps a concurrent invalidation for a
            // later pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
