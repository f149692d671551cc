/*
 * Binds an edit form whose root is a RelativeLayout. mapBindings fills a 13-slot array, and the
 * private constructor hands twelve slots to FormBinding2 as three EditTexts and nine TextViews
 * while keeping slot 0 as the root. No variable is bound here, so each pass only clears the dirty
 * bit.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.cy.ganggang.bclp.R;

public class EditFormBinding7 extends FormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot numbers follow this table, not the field order in FormBinding2; label_one at slot
        // 1, for example, ends up as text3.
        VIEWS_WITH_IDS.put(R.id.label_one, 1);
        VIEWS_WITH_IDS.put(R.id.input_second, 2);
        VIEWS_WITH_IDS.put(R.id.name_view, 3);
        VIEWS_WITH_IDS.put(R.id.text_4, 4);
        VIEWS_WITH_IDS.put(R.id.tag_text, 5);
        VIEWS_WITH_IDS.put(R.id.address_input, 6);
        VIEWS_WITH_IDS.put(R.id.amount_input, 7);
        VIEWS_WITH_IDS.put(R.id.date_text, 8);
        VIEWS_WITH_IDS.put(R.id.text_9, 9);
        VIEWS_WITH_IDS.put(R.id.text_2, 10);
        VIEWS_WITH_IDS.put(R.id.text_8, 11);
        VIEWS_WITH_IDS.put(R.id.subtitle_text, 12);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public EditFormBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private EditFormBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through FormBinding2's parameters: address_input (6) becomes inputFirst,
        // input_second (2) inputSecond, amount_input (7) inputThird, name_view (3) text1, text_2
        // (10) text2, subtitle_text (12) text5 and text_9 (9) text9; a wrong slot here fails the
        // cast or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after the root's tag is cleared, so the binding
        // can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this class uses, recording that a pass is owed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Swapping the flags out under the lock lets a concurrent invalidateAll raise the bit
            // again for a later pass; the local copy is unused since there is nothing to push to
            // the views.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
