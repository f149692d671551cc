/*
 * Binds an edit screen whose root is a LinearLayout to nine view slots. The static block maps
 * eight view ids to slots 1 to 8, the public constructor has ViewDataBinding.mapBindings fill the
 * slot array, and the private constructor passes the typed views to the superclass. No expression
 * is bound, so the only state is the dirty-flag word. invalidateAll() sets it and schedules a
 * pass, executeBindings() zeroes it, and hasPendingBindings() reports whether that pass has run.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.app.R;
import com.ralririo.bclp.widget.CustomEditText;

public class ActivityEditBinding extends ActivityEditBindingBase {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no
     * sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is read
        // as the root below, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_input_edit, 1);
        sViewsWithIds.put(R.id.second_input_edit, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.hint_label, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.status_label, 6);
        sViewsWithIds.put(R.id.status_hint, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * -1 sets every bit, so a pass counts as pending from construction until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the slot count: the root plus the eight mapped ids, so it must cover the highest
        // slot, 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the submit button
        // from slot 8 comes first. Each cast throws ClassCastException if the inflated view has
        // another type.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
