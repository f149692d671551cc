/*
 * Concrete EditFormBinding5 for a layout whose root is a RelativeLayout holding ten id-mapped
 * views. mapBindings fills an 11-slot array (the root plus ten ids). The private constructor casts
 * the slots and hands them to EditFormBinding5 in the order its fields are declared. invalidateAll
 * marks the binding dirty and schedules a pass of executeBindings, which resets the flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class CardFormBinding extends EditFormBinding5 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // The id names here do not match the EditFormBinding5 fields they end up in; follow the
        // slot numbers through the private constructor.
        VIEWS_WITH_IDS.put(R.id.subtitle_view, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_6_2, 2);
        VIEWS_WITH_IDS.put(R.id.text_view_5_3, 3);
        VIEWS_WITH_IDS.put(R.id.count_view, 4);
        VIEWS_WITH_IDS.put(R.id.date_view_2, 5);
        VIEWS_WITH_IDS.put(R.id.text_view_7, 6);
        VIEWS_WITH_IDS.put(R.id.views_title_view, 7);
        VIEWS_WITH_IDS.put(R.id.price_view, 8);
        VIEWS_WITH_IDS.put(R.id.fourth_text, 9);
        VIEWS_WITH_IDS.put(R.id.hint_view, 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero while a rebind is pending; read and written only under the lock on this.
     */
    private long dirtyFlags;

    public CardFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 11 is the root plus ten ids, and the count must cover the highest slot number, 10.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 11, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings return false after a pass; the lock is
        // shared with invalidateAll.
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
            // The flag is set first, then requestRebind runs, so the pass it schedules starts from
            // a dirty state.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private CardFormBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Trace: slot 1 (subtitle_view) becomes cardView and must be a CardView. Slot 10
        // (hint_view) becomes editView1 and slot 8 (price_view) becomes editView2, both EditText.
        // Slot 5 (date_view_2) is contentLayout. The remaining TextViews go to titleView,
        // subtitleView, hintView, priceView, dateView and countView from slots 4, 7, 9, 3, 2 and
        // 6.
        super(bindingComponent, rootLayout, 0, (CardView) view[1], (EditText) view[10], (EditText) view[8], (RelativeLayout) view[5], (TextView) view[4], (TextView) view[7], (TextView) view[9], (TextView) view[3], (TextView) view[2], (TextView) view[6]);
        // All bits are set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) view[0];
        // Clears the root tag, then attaches this binding to the root via setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }


}
