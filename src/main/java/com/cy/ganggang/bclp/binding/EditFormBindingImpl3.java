/*
 * Binds a form made of three custom edit fields and a confirm button, with no data bound to them.
 * The constructor maps five slots, passes the four id-mapped views to the parent class, keeps the
 * root LinearLayout and calls invalidateAll. Each pass then only clears the dirty flags, which
 * leaves the input fields and button for callers to drive directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class EditFormBindingImpl3 extends EditFormBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id goes to a fixed slot: 1, 2 and 3 hold the edit fields and 4 holds the confirm
        // button. Slot 0 is the root.
        sViewsWithIds.put(R.id.secondary_input, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public EditFormBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // There are no expressions to apply, so a pass only takes and clears the flags under the
        // lock. This is what lets hasPendingBindings turn false.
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

    private EditFormBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the button from slot 4 first. It then receives the CustomEditText
        // fields from slots 3, 2 and 1, in that order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
