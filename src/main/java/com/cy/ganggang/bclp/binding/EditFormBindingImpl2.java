/*
 * Captures a LinearLayout-rooted form with two edit fields, two relative layouts and eight text
 * views, and passes them to DoubleEditBinding. mapBindings fills a 13-slot array: slot 0 is the
 * root and slots 1 to 12 come from the id table. The constructor casts these in the superclass's
 * parameter order, clears the root tag, attaches itself to the root and calls invalidateAll.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

/**
 * Extends DoubleEditBinding with no bound data. executeBindings() only clears the pending flag set by invalidateAll().
 */
public class EditFormBindingImpl2 extends DoubleEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        // Each value is the slot read in the constructor; for example, edit_view_1 is slot 4, the
        // first argument, cast to EditText.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.time_view, 2);
        sViewsWithIds.put(R.id.address_view_2, 3);
        sViewsWithIds.put(R.id.edit_view_1, 4);
        sViewsWithIds.put(R.id.text_view_5_2, 5);
        sViewsWithIds.put(R.id.text_view_4, 6);
        sViewsWithIds.put(R.id.phone_view, 7);
        sViewsWithIds.put(R.id.edit_view_2, 8);
        sViewsWithIds.put(R.id.text_view_3, 9);
        sViewsWithIds.put(R.id.text_view_6, 10);
        sViewsWithIds.put(R.id.name_view_2, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * -1 counts as pending until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public EditFormBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest id-table value, 12, so adding a view means adding an entry
        // and raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditFormBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, and with no included layouts there is no child binding to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
