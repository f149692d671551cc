/*
 * Holds the nine views of one tender product row as fields. The constructor fills them from the
 * tag-indexed array that mapBindings returns, then tags the root view with this binding and
 * requests a first binding pass. The dirty flags are the only shared state and are guarded by the
 * instance lock. No expression is bound, so a pass only resets those flags.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of layout tou_biao_pin_ming_item: maps the views tagged binding_1 to binding_9,
 * found by the binding_N tags the layout gives its views. Nothing in the layout is bound to an
 * expression, so a binding pass only clears the pending flags.
 */
public class TouBiaoPinMingItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView refCapacityText;
    @NonNull
    public final TextView priceKeyText;
    @NonNull
    public final TextView priceValueText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final EditText capacityEdit;
    @NonNull
    private final View mRoot;

    public TouBiaoPinMingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root and slots 1 to 9 are the tagged views, so a view whose tag
        // is absent leaves a null that the casts below pass on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TouBiaoPinMingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding watches no observable objects, so no change listener ever
        // marks it dirty.
        super(bindingComponent, root, 0);
        // Each index equals the N of the view's binding_N tag. Changing the layout's tags without
        // changing these indexes casts the wrong view or fails with a ClassCastException.
        this.productNameText = (TextView) bindings[1];
        this.countText = (TextView) bindings[2];
        this.weightText = (TextView) bindings[3];
        this.refCapacityText = (TextView) bindings[4];
        this.priceKeyText = (TextView) bindings[5];
        this.priceValueText = (TextView) bindings[6];
        this.priceUnitText = (TextView) bindings[7];
        this.priceEdit = (EditText) bindings[8];
        this.capacityEdit = (EditText) bindings[9];
        mRoot = (View) bindings[0];
        // The root's own binding tag is cleared first, and setRootTag then tags the root with this
        // binding so it can be found again from the view.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a flag set by another thread either lands
            // in this pass or stays for the next.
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
}
