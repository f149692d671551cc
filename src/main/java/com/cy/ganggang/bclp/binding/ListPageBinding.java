/*
 * Locates the ten views of a layout with no variables and passes them to ImageListBinding2.
 * mapBindings fills eleven slots, with the FrameLayout root at 0 and the id entries at 1 to 10. A
 * single dirty bit, 0x1, is set by invalidateAll, taken and cleared by executeBindings and
 * reported by hasPendingBindings; no view is ever written.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class ListPageBinding extends ImageListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fourth_text_4, 1);
        sViewsWithIds.put(R.id.image_view_1, 2);
        sViewsWithIds.put(R.id.image_view_2, 3);
        sViewsWithIds.put(R.id.relative_layout_1, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.text_two, 6);
        sViewsWithIds.put(R.id.first_text_3, 7);
        sViewsWithIds.put(R.id.second_text_2, 8);
        sViewsWithIds.put(R.id.image_view_4, 9);
        sViewsWithIds.put(R.id.recycler_view_6, 10);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    public ListPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id entries at 1 to 10; a new id needs this raised by
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListPageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: four ImageViews (slots 5, 2, 3, 9), a
        // LinearLayout at slot 4, the XRecyclerView at 10 and four TextViews. A view of another
        // type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (XRecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; no child view is written later.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Comes last so the first pass is requested after every field is set; it narrows the
        // all-ones start value to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bit and binds nothing; hasPendingBindings is false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
