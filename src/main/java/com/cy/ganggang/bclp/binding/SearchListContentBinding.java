/*
 * Concrete binding for the search list layout. mapBindings fills a three-slot array with the root
 * RelativeLayout and two id-tagged views. The private constructor hands the EditText and the
 * XRecyclerView to ListSearchBinding and keeps the root for itself. A single dirty-flag word, read
 * and written under the instance lock, records whether a rebind is pending.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class SearchListContentBinding extends ListSearchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // search_edit_2 takes slot 1 and recycler_view takes slot 2. The constructor casts by
        // these slot numbers, so changing a number here requires changing the matching cast too.
        sViewsWithIds.put(R.id.search_edit_2, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SearchListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (XRecyclerView) bindings[2]
        );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
