/*
 * Binds a dialog layout with a button, two edit fields, an image and two text views under a root
 * LinearLayout; none of these views take bound values. The six views are found by id, placed in
 * slots 1 to 6, and passed on in the base constructor's order. The dirty flag only records whether
 * a bind is still pending.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.LimitPointNumberEditText;
import com.cy.ganggang.bclp.R;

public class DispatchDialogEditBinding extends DispatchDialogEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot given to each id decides which constructor argument that view becomes. For
        // example, btn in slot 6 becomes confirmButton, and pic_image in slot 1 becomes clearView.
        sViewsWithIds.put(R.id.pic_image, 1);
        sViewsWithIds.put(R.id.delivery_time_text, 2);
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public DispatchDialogEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DispatchDialogEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (line_view) is cast to LimitPointNumberEditText and slot 5 (hint_text) to
        // EditText, so those ids must name views of those types, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (LimitPointNumberEditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so resetting the flag is all this bind does.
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
            // Setting the flag makes hasPendingBindings return true until the scheduled bind
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
