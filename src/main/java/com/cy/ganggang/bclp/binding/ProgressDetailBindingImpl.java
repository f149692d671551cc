/*
 * Builds the ProgressDetailBinding for a layout whose root is a ScrollView. mapBindings walks the
 * tree into a 22-slot array, with slot 0 as the root and slots 1 to 21 found by the ids listed
 * below. The private constructor casts these slots in the superclass's parameter order, clears the
 * root tag, attaches the binding to the root and calls invalidateAll. The flag methods then keep
 * the rebind handshake with the data binding runtime.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralririo.bclp.widget.PercentProgressBar;
import com.cy.ganggang.bclp.R;

/**
 * Twenty-one views are mapped by id and none is filled from data. executeBindings() only resets the pending
 * flag.
 */
public class ProgressDetailBindingImpl extends ProgressDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        // Each index is the slot cast in the constructor. For example, R.id.first_layout_2 maps to 18,
        // which is passed first and becomes firstLayout.
        sViewsWithIds.put(R.id.second_layout_2, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.fifth_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.first_text_2, 5);
        sViewsWithIds.put(R.id.fourth_text, 6);
        sViewsWithIds.put(R.id.second_text, 7);
        sViewsWithIds.put(R.id.fourteenth_text, 8);
        sViewsWithIds.put(R.id.sixth_text, 9);
        // progress_bar maps to 10, which becomes the fourth argument and is cast to
        // PercentProgressBar.
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.tenth_text, 11);
        sViewsWithIds.put(R.id.eleventh_text, 12);
        sViewsWithIds.put(R.id.twelfth_text, 13);
        sViewsWithIds.put(R.id.thirteenth_text, 14);
        sViewsWithIds.put(R.id.sixteenth_text, 15);
        sViewsWithIds.put(R.id.fifteenth_text, 16);
        sViewsWithIds.put(R.id.ninth_text, 17);
        sViewsWithIds.put(R.id.first_layout_2, 18);
        sViewsWithIds.put(R.id.seventh_text, 19);
        sViewsWithIds.put(R.id.third_layout, 20);
        sViewsWithIds.put(R.id.eighth_text_2, 21);
    }

    @NonNull
    private final ScrollView mRoot;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ProgressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest id-table value, 21; a new view needs both an entry above and
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProgressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Texts are not in slot order: firstText is slot 5 and secondText slot 7, while slot 3
        // becomes fifthText. The casts must fit the views in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (PercentProgressBar) bindings[10]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // The root is cast to ScrollView, so the layout's top view must be one.
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value just means a pass is owed.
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
