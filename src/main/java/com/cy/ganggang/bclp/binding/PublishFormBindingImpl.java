package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PublishFormBindingImpl extends ReleaseFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a key with its slot index in the bindings array. Slots run from 1 to 21
        // and slot 0 is the root layout, so 22 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296490, 1);
        sViewsWithIds.put(2131297026, 2);
        sViewsWithIds.put(2131296656, 3);
        sViewsWithIds.put(2131296458, 4);
        sViewsWithIds.put(2131296670, 5);
        sViewsWithIds.put(2131296469, 6);
        sViewsWithIds.put(2131296491, 7);
        sViewsWithIds.put(2131297144, 8);
        sViewsWithIds.put(2131297298, 9);
        sViewsWithIds.put(2131296677, 10);
        sViewsWithIds.put(2131297143, 11);
        sViewsWithIds.put(2131297297, 12);
        sViewsWithIds.put(2131297296, 13);
        sViewsWithIds.put(2131296572, 14);
        sViewsWithIds.put(2131297093, 15);
        sViewsWithIds.put(2131297164, 16);
        sViewsWithIds.put(2131297057, 17);
        sViewsWithIds.put(2131296468, 18);
        sViewsWithIds.put(2131296982, 19);
        sViewsWithIds.put(2131297011, 20);
        sViewsWithIds.put(2131297083, 21);
    }

    /**
     * All bits are set, so the binding counts as pending until its first executeBindings. The
     * constructor's invalidateAll then replaces this with 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public PublishFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 22 must equal the highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * This layout has no bound expressions. Taking and zeroing the flags under the lock only ends
     * the pending state, so hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PublishFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order. A
        // cast here throws if a view's type in the layout changes.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (EditText) bindings[18]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[7]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

}
