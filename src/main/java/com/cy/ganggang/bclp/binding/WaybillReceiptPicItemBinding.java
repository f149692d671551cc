/*
 * Binds a receipt picture item made of a root FrameLayout, an inner FrameLayout and two images,
 * with no bound values. The three child views are found by id and passed to the base class. The
 * dirty flag only marks that a bind is pending.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cy.ganggang.bclp.R;

public class WaybillReceiptPicItemBinding extends WaybillReceiptPicItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img takes slot 1, delete_img slot 2 and pic_image slot 3, with the root in slot 0, so
        // four slots are requested below.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.delete_img, 2);
        sViewsWithIds.put(R.id.pic_image, 3);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public WaybillReceiptPicItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WaybillReceiptPicItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the layout, then two images, and the slots are passed as 1, 3, 2. So
        // pic_image is the first ImageView argument and delete_img the second.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root was found by its binding tag, so that tag is cleared once the root is held in a
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The flag stays at 1 until the scheduled bind resets it, and hasPendingBindings
            // reports true until then.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
