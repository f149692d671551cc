/*
 * Builds the views of the add-car form out of the layout activity_add_car. mapBindings collects
 * every view tagged binding_N into an array, and the private constructor casts each slot into its
 * place in FormLayoutBinding. After that the constructor clears the tags and registers the
 * binding. executeBindings, hasPendingBindings and invalidateAll share the mDirtyFlags word under
 * the object's lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding of layout activity_add_car: maps the views of FormLayoutBinding, found by the binding_N
 * tags the layout gives its views. Nothing in the layout is bound to an expression, so a binding
 * pass only clears the pending flags.
 */
public class ActivityAddCarBinding extends FormLayoutBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by its id; every mapped view comes from a binding_N tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public ActivityAddCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 44 slots, where slot N holds the view
        // tagged binding_N. Slot 0 is the root, and slots 1 to 43 feed the 43 views of the base
        // class. Adding another tagged view means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityAddCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the tagged view, or construction throws
        // ClassCastException. A local field count of 0 means no observable object is watched.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (XRecyclerView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
        );
        mRoot = (View) bindings[0];
        // Drops the binding_0 string that mapBindings matched on, which leaves the view's plain
        // tag free for other code.
        mRoot.setTag(null);
        // The licence photos are loaded with Glide, which keeps its request in the view's tag.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        // Stores this binding on root under the library's own id key, not the plain tag, so
        // DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that may run on
        // the next frame.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen together under the lock, so an invalidateAll arriving
            // between them is not lost. No expression is bound, so the pass has nothing more to
            // do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. For example, right after invalidateAll the
            // flags are 0x1 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. With only one flag bit in use, 0x1 already means
            // everything is dirty.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind forwards to the containing binding if there is
        // one; otherwise it schedules executeBindings before the next frame.
        requestRebind();
    }
}
