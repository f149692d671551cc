/*
 * Binds a layout with a LinearLayout root. mapBindings fills a 4-slot array, and the private
 * constructor passes slots 1, 3 and 2 to EditTextFrameBinding as editText, frameLayout and
 * textView. No variable is bound, so the dirty-flag methods only track one pending bit.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class EditNoteBinding extends EditTextFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // search_edit is slot 1 and becomes editText; frame_container, slot 3, becomes frameLayout
        // even though it is passed second.
        VIEWS_WITH_IDS.put(R.id.search_edit, 1);
        VIEWS_WITH_IDS.put(R.id.title_text, 2);
        VIEWS_WITH_IDS.put(R.id.frame_container, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public EditNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private EditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralririo.bclp.widget.CustomEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root and must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, whether from the starting -1 or from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means an invalidation during the pass re-raises the bit
            // rather than being wiped.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
