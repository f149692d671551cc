/*
 * Finds a button, an image and five text views by id under a ScrollView root, passes them to the
 * ActionItemBinding constructor and tags the root with this binding. No data is bound, so the
 * rebind pass only clears the dirty flags that hasPendingBindings reports.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class ScrollFormBindingImpl extends ActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_three, 1);
        sparseIntArray.put(R.id.text_five, 2);
        sparseIntArray.put(R.id.text_four, 3);
        sparseIntArray.put(R.id.text_one, 4);
        sparseIntArray.put(R.id.text_two_2, 5);
        sparseIntArray.put(R.id.btn_qr_code, 6);
        sparseIntArray.put(R.id.action_button_3, 7);
    }

    @NonNull
    private final ScrollView mRootView;
    private long mDirtyFlags = -1L;

    public ScrollFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the button with id action_button_3, the image btn_qr_code,
        // then the texts text_one, text_two_2, text_three, text_four and text_five.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // The root comes from slot 0 and must be a ScrollView, or the cast throws.
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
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
            // This is the only dirty bit used here.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
