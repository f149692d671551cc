/*
 * Binds a function item made of a root RelativeLayout, an image and a text view, with no bound
 * values. The two child views are found by id and passed up to the base class. The only state is a
 * dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class MineFunctionItemBinding2 extends MineFunctionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // dot_view takes slot 1 and name_text slot 2, with the root in slot 0, so three slots are
        // requested below.
        sViewsWithIds.put(R.id.dot_view, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public MineFunctionItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFunctionItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView and slot 2 a TextView, or the cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
