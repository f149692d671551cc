package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Locates the detail layout's twenty-seven views. There are no variables, so executeBindings
 * writes nothing.
 */
public class DetailBinding extends DetailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 27 are all found by id. The root is slot 0, which is why 28 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296655, 1);
        sViewsWithIds.put(2131297159, 2);
        sViewsWithIds.put(2131297055, 3);
        sViewsWithIds.put(2131297068, 4);
        sViewsWithIds.put(2131296714, 5);
        sViewsWithIds.put(2131297169, 6);
        sViewsWithIds.put(2131297047, 7);
        sViewsWithIds.put(2131297211, 8);
        sViewsWithIds.put(2131297221, 9);
        sViewsWithIds.put(2131296982, 10);
        sViewsWithIds.put(2131296980, 11);
        sViewsWithIds.put(2131296979, 12);
        sViewsWithIds.put(2131297182, 13);
        sViewsWithIds.put(2131297230, 14);
        sViewsWithIds.put(2131297104, 15);
        sViewsWithIds.put(2131297103, 16);
        sViewsWithIds.put(2131296639, 17);
        sViewsWithIds.put(2131297077, 18);
        sViewsWithIds.put(2131297078, 19);
        sViewsWithIds.put(2131296640, 20);
        sViewsWithIds.put(2131297026, 21);
        sViewsWithIds.put(2131297315, 22);
        sViewsWithIds.put(2131296602, 23);
        sViewsWithIds.put(2131297235, 24);
        sViewsWithIds.put(2131297188, 25);
        sViewsWithIds.put(2131297320, 26);
        sViewsWithIds.put(2131297161, 27);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public DetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow DetailItemBinding's parameter order, not slot order. For example,
        // the ImageView comes first but is slot 23. Swapping two TextView slots compiles but puts
        // the views in the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs a pass at once, so hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full rebind.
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
        // The flags are taken and cleared under the lock. No values depend on them.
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
