/*
 * Binds a RelativeLayout-rooted layout with three text views to TextTripleBinding. mapBindings
 * fills 4 slots, with the root at 0 and the three texts at 1 to 3 by id. The constructor passes
 * slots 1, 2 and 3 in that order, so first_text_6 becomes firstText. It then clears the root tag,
 * attaches itself to the root and calls invalidateAll, and the dirty-flag methods run the usual
 * rebind handshake without writing any view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class TextTripleBindingImpl extends TextTripleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        sViewsWithIds.put(R.id.first_text_6, 1);
        sViewsWithIds.put(R.id.second_text_5, 2);
        sViewsWithIds.put(R.id.third_text_4, 3);
    }

    @NonNull
    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1;
    public TextTripleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: one for the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; executeBindings clears it without writing any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
