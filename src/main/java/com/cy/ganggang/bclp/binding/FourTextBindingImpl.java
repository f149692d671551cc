/*
 * Finds four text views by id under a RelativeLayout root, hands them to FourTextBinding and tags
 * the root with this binding. Nothing is bound, so executeBindings only resets mDirtyFlags. The
 * flags just let hasPendingBindings report a queued pass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class FourTextBindingImpl extends FourTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_text, 1);
        sparseIntArray.put(R.id.extra_text_2, 2);
        sparseIntArray.put(R.id.value_five, 3);
        sparseIntArray.put(R.id.subtitle_text, 4);
    }

    @NonNull
    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;

    public FourTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FourTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 titleText, 4 subtitleText, 3 valueText (id value_five), 2 extraText (id
        // extra_text_2).
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets bit 1L and queues a rebind, so hasPendingBindings stays true until the pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
