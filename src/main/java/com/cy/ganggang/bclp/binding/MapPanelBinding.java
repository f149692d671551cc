/*
 * Concrete MapBinding that finds a MapView, an image, a layout and three text views by id under a
 * LinearLayout root. mapBindings fills a 7-slot array, and the private constructor casts the slots
 * and passes them to MapBinding. invalidateAll marks a rebind pending and schedules
 * executeBindings, which clears the mark.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.cy.ganggang.bclp.R;

public class MapPanelBinding extends MapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        INCLUDES = null;

        // view ids and their positions in the mapped views array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers start at 1; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.map_view, 1);
        VIEWS_WITH_IDS.put(R.id.imageView, 2);
        VIEWS_WITH_IDS.put(R.id.layout_2, 3);
        VIEWS_WITH_IDS.put(R.id.address_view, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_2_3, 5);
        VIEWS_WITH_IDS.put(R.id.name_view, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by this; nonzero while a rebind is pending.
     */
    private long dirtyFlags;

    public MapPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootLayout) {
        // 7 is the root plus six ids.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 7, INCLUDES, VIEWS_WITH_IDS));

    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock shared with invalidateAll.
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
            // Marked dirty before requestRebind so the scheduled pass and hasPendingBindings
            // agree.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();

    }

    private MapPanelBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] view) {
        // Passed up as image slot 2, layout slot 3 and map slot 1, then name_view slot 6,
        // address_view slot 4 and text_view_2_3 slot 5. A view of the wrong type in a slot throws
        // ClassCastException.
        super(bindingComponent, rootLayout, 0, (ImageView) view[2], (LinearLayout) view[3], (MapView) view[1], (TextView) view[6], (TextView) view[4], (TextView) view[5]);
        // All bits are set, then narrowed to 1 by invalidateAll.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) view[0];
        // Clears the root tag, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(rootLayout);
        this.invalidateAll();
    }

}
