/*
 * Binds an order layout rooted in a LinearLayout. Six ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array, and the private constructor passes the typed views to the superclass. Nothing
 * is bound by expression, so the only state is the dirty-flag word. invalidateAll() in the
 * constructor sets it and schedules a pass, executeBindings() zeroes it, and hasPendingBindings()
 * reports whether that has happened yet.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.app.R;

public class ActivityOrderBinding extends ActivityOrderBindingBase {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.second_button, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * All bits set, so hasPendingBindings() reports pending work until the first pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 covers the root in slot 0 plus the six mapped ids; the highest slot read below is 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order, so the button from slot 6 is passed
        // first. Each cast throws ClassCastException if the inflated view has another type.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (FrameLayout) bindings[5]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[1]
                , (TextView) bindings[4]);
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag() then stores this binding on the
        // root so it can be looked up from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so a invalidateAll() call racing with this pass still leaves
        // its bit set for the next pass.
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
