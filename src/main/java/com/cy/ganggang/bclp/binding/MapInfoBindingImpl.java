/*
 * Captures a LinearLayout-rooted layout holding a map view, an image view, a nested linear layout
 * and four text views, and hands them to MapInfoBinding. mapBindings fills an 8-slot array, with
 * slot 0 as the root and slots 1 to 7 from the id table. The constructor casts them in the
 * superclass parameter order, clears the root tag, attaches itself to the root and calls
 * invalidateAll.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.cy.ganggang.bclp.R;

/**
 * Maps the map view and six other views of the layout. With no bound data, executeBindings() only clears the
 * pending flag.
 */
public class MapInfoBindingImpl extends MapInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        // map_view is slot 1 and becomes the third constructor argument, cast to MapView.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layout_3, 3);
        sViewsWithIds.put(R.id.distance_view, 4);
        sViewsWithIds.put(R.id.time_view_2, 5);
        sViewsWithIds.put(R.id.address_view, 6);
        sViewsWithIds.put(R.id.name_view, 7);
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * -1 marks pending work from creation until executeBindings first zeroes it.
     */
    private long mDirtyFlags = -1;
    public MapInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids, the largest being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (MapView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and scheduling a pass is all a rebind does here.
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
