/*
 * Binding for a search-list screen: it finds an EditText and an XRecyclerView by id and passes
 * them to SearchListBindingBase. It has no data variables, so executeBindings only clears the
 * dirty flags, and the other two methods just set and test them.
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

import com.cy.ganggang.bclp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchListBinding extends SearchListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 and 2; slot 0 is the root, giving an array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 1);
        sViewsWithIds.put(R.id.search_list_recycler_view, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills the 3-slot array from the view tree before the private constructor casts
     * the slots.
     */
    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume that slot 1 is an EditText and slot 2 an XRecyclerView; a different view
     * type in the layout would fail with a ClassCastException.
     */
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (XRecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroes the flags under the lock; nothing is written to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets bit 0x1 so hasPendingBindings reports true until the scheduled pass clears it.
     */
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

}
