/*
 * Concrete ButtonBarBinding that locates its five views by id under a LinearLayout root and tracks
 * whether a rebind is pending. The public constructor asks ViewDataBinding.mapBindings to fill an
 * array indexed as in VIEWS_WITH_IDS. The private constructor casts each slot to the type
 * ButtonBarBinding expects. invalidateAll then marks the binding dirty and schedules
 * executeBindings, which clears the flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class ButtonListBinding4 extends ButtonBarBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, so five ids need an array of 6.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
        VIEWS_WITH_IDS.put(R.id.button_layout, 2);
        VIEWS_WITH_IDS.put(R.id.title_view_3, 3);
        VIEWS_WITH_IDS.put(R.id.left_button, 4);
        VIEWS_WITH_IDS.put(R.id.right_button, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by this; nonzero means a rebind is pending.
     */
    private long dirtyFlags;

    public ButtonListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 6 is the root plus five mapped ids; a view whose id is absent from the layout leaves its
        // slot null.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 6, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock as invalidateAll, so the reset cannot
        // interleave with a write from invalidateAll.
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
            // Set before requestRebind so that both the scheduled pass and hasPendingBindings in
            // the meantime see the binding as dirty.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private ButtonListBinding4(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Slots are passed in the order ButtonBarBinding expects, not in slot order: 4 left
        // button, 5 right button, 2 button layout, 1 list, 3 title. A view of another type in a
        // slot throws ClassCastException.
        super(bindingComponent, rootLayout, 0, (Button) view[4], (Button) view[5], (RelativeLayout) view[2], (XRecyclerView) view[1], (TextView) view[3]);
        // -1 sets every bit; invalidateAll below immediately narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) view[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the root
        // maps back to this object.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }
}
