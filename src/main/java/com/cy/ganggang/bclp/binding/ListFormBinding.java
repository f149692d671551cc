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

/**
 * Binds a form of six icons, two linear and four relative layouts, and three texts. It has no
 * variables, so a pass only clears the pending flag.
 */
public class ListFormBinding extends ActivityMyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids go to slots 1 to 15. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296582, 1);
        sViewsWithIds.put(2131297145, 2);
        sViewsWithIds.put(2131297168, 3);
        sViewsWithIds.put(2131297040, 4);
        sViewsWithIds.put(2131296641, 5);
        sViewsWithIds.put(2131296820, 6);
        sViewsWithIds.put(2131296586, 7);
        sViewsWithIds.put(2131296592, 8);
        sViewsWithIds.put(2131296849, 9);
        sViewsWithIds.put(2131296609, 10);
        sViewsWithIds.put(2131296850, 11);
        sViewsWithIds.put(2131296610, 12);
        sViewsWithIds.put(2131296812, 13);
        sViewsWithIds.put(2131296583, 14);
        sViewsWithIds.put(2131296663, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ListFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 equals the root plus fifteen id views. Adding an id here means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are grouped by type in base constructor order, so slot numbers jump, for
        // example 1, 14, 7. Each slot's view must have the cast type.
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
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 so one pass is pending.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes made during the pass for
            // the next one.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
