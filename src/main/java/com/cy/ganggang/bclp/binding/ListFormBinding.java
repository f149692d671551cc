/*
 * Binds a list-style layout of six icons, six row containers and three labels to
 * ActivityMyBaseBinding. Each view id gets a slot from 1 to 15 in the static table, and
 * mapBindings fills a 16-slot array. The constructor casts the slots into the base constructor in
 * its parameter order and keeps the root LinearLayout for itself. The binding has no variables, so
 * after construction it just tracks one dirty bit that executeBindings clears.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class ListFormBinding extends ActivityMyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every number here is also the array index read by a cast in the constructor. Renumbering
        // one entry requires changing that cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_one, 1);
        sViewsWithIds.put(R.id.label_two, 2);
        sViewsWithIds.put(R.id.label_three, 3);
        sViewsWithIds.put(R.id.label_one, 4);
        sViewsWithIds.put(R.id.layout_one, 5);
        sViewsWithIds.put(R.id.layout_four_2, 6);
        sViewsWithIds.put(R.id.icon_three, 7);
        sViewsWithIds.put(R.id.icon_four, 8);
        sViewsWithIds.put(R.id.layout_five, 9);
        sViewsWithIds.put(R.id.icon_five, 10);
        sViewsWithIds.put(R.id.layout_six, 11);
        sViewsWithIds.put(R.id.icon_six, 12);
        sViewsWithIds.put(R.id.layout_three_2, 13);
        sViewsWithIds.put(R.id.icon_two, 14);
        sViewsWithIds.put(R.id.layout_two, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ListFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers arrive as two LinearLayouts and four RelativeLayouts, so each cast must
        // match the view type in the layout. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root at slot 0 stays in this class and is tagged so the view can be linked back to
        // the binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // One bit stands for the whole layout, since no variable needs its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
