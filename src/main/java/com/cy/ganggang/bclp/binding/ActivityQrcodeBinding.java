/*
 * Splits the tagged views between two owners. The base receives only the text at index 1, while
 * this class keeps the root as mRoot and assigns the image and nine texts at indexes 2..11 to its
 * own public final fields. After the fields are set, invalidateAll sets the one dirty bit.
 * executeBindings clears that bit and hasPendingBindings reports it, both under the object's lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout activity_qrcode: maps the views of QrCodeBinding and the entry QR page's code image
 * and texts (binding_2..binding_11), found by the binding_N tags
 * the layout gives its views. Nothing in the layout is bound to an expression, so a binding pass
 * only clears the pending flags.
 */
public class ActivityQrcodeBinding extends QrCodeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps every bit set until invalidateAll, at the end of the constructor, replaces the
     * value with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TextView tvDealIdLabel;
    @NonNull
    public final TextView tvDealId;
    @NonNull
    public final TextView tvTruckNo;
    @NonNull
    public final TextView tvWeightLabel;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvGate;
    @NonNull
    public final TextView tvKind;
    @NonNull
    public final TextView tvDriverPhone;

    public ActivityQrcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array to indexes 0..11, which matches the last field, tvDriverPhone, at
        // index 11. Adding another tagged view requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityQrcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        mRoot = (View) bindings[0];
        // Each index is the number in that view's binding_N tag. A view of another type under a
        // tag throws ClassCastException at its cast.
        this.ivQrCode = (ImageView) bindings[2];
        this.tvWarehouse = (TextView) bindings[3];
        this.tvDealIdLabel = (TextView) bindings[4];
        this.tvDealId = (TextView) bindings[5];
        this.tvTruckNo = (TextView) bindings[6];
        this.tvWeightLabel = (TextView) bindings[7];
        this.tvWeight = (TextView) bindings[8];
        this.tvGate = (TextView) bindings[9];
        this.tvKind = (TextView) bindings[10];
        this.tvDriverPhone = (TextView) bindings[11];
        // Clears the tag the layout left on the root now that mapping is done. setRootTag then
        // records this binding on root.
        mRoot.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
