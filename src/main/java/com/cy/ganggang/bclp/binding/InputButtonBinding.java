/*
 * Concrete InputFormBinding for a LinearLayout root holding three CustomEditText fields, a hint
 * text and a confirm button. mapBindings places the five id-mapped views in a 6-slot array, and
 * the private constructor casts them into InputFormBinding's fields. invalidateAll marks a rebind
 * pending and schedules executeBindings, which clears the mark.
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
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class InputButtonBinding extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {


        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // These are slot numbers, not the order of the fields they feed; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.input_two, 1);

        VIEWS_WITH_IDS.put(R.id.edit_five, 2);

        VIEWS_WITH_IDS.put(R.id.hint_text, 3);

        VIEWS_WITH_IDS.put(R.id.edit_four, 4);


        VIEWS_WITH_IDS.put(R.id.confirm_button, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero while a rebind is pending; guarded by this.
     */
    private long dirtyFlags;

    public InputButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 6 is the root plus five ids.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 6, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock shared with invalidateAll and hasPendingBindings.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees a dirty binding.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private InputButtonBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Trace into InputFormBinding: slot 5 (confirm_button) goes to button, slot 1 (input_two)
        // to editView1, slot 4 (edit_four) to editView2, slot 2 (edit_five) to inputEdit, and slot
        // 3 (hint_text) to hintView.
        super(bindingComponent, rootLayout, 0, (Button) view[5], (CustomEditText) view[1], (CustomEditText) view[4], (CustomEditText) view[2], (TextView) view[3]);
        // All bits are set, then narrowed to 1 by invalidateAll.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) view[0];
        // Clears the root tag, then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }
}
