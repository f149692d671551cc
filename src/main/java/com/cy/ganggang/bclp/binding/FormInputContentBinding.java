package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public class FormInputContentBinding extends FormInputBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131296644, 1);
        sViewsWithIds.put(2131296494, 2);
        sViewsWithIds.put(2131296487, 3);
        sViewsWithIds.put(2131296383, 4);
        sViewsWithIds.put(2131297206, 5);
        sViewsWithIds.put(2131296344, 6);
        sViewsWithIds.put(2131297087, 7);
        sViewsWithIds.put(2131297184, 8);
        sViewsWithIds.put(2131297175, 9);
    }

    public FormInputContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine keyed views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    private FormInputContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The submit button is slot 6, the checkbox 4, the
        // primary input 3 and the secondary input 2. The labels come from slots 7, 9, 8 and 5.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (CheckBox) bindings[4]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // The root is read from slot 0 after super returns, because the base class does not take
        // it.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The binding is already attached to the root, so the queued rebind can run once the view
        // is ready.
        invalidateAll();
    }
}
