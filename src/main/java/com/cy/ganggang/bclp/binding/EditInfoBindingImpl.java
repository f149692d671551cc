/*
 * Finds five views by id under a RelativeLayout root, passes them to the InputPairBinding
 * constructor and tags the root with this binding. No data is bound, so a rebind pass only clears
 * the dirty flags. hasPendingBindings reports true only between invalidateAll and that pass.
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

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class EditInfoBindingImpl extends InputPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label_three, 1);
        sparseIntArray.put(R.id.input_two, 2);
        sparseIntArray.put(R.id.text_two, 3);
        sparseIntArray.put(R.id.edit_two, 4);
        sparseIntArray.put(R.id.subtitle_text, 5);
    }

    @NonNull
    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;

    public EditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: the edits with ids edit_two and input_two, then
        // the texts subtitle_text, text_two and label_three.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the pass that clears it.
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
