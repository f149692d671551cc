package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Detail screen binding with no variables. It fills DetailBinding's 42 view fields from the layout
 * and binds nothing itself.
 */
public class PaiDuiDetailActivityBinding extends com.cy.ganggang.bclp.binding.DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 42 entries map view ids to slots 1 to 42, each slot used once. Slot 0 is the root and
        // needs no entry.
        sViewsWithIds.put(2131296888, 1);
        sViewsWithIds.put(2131296576, 2);
        sViewsWithIds.put(2131297060, 3);
        sViewsWithIds.put(2131297189, 4);
        sViewsWithIds.put(2131297213, 5);
        sViewsWithIds.put(2131297309, 6);
        sViewsWithIds.put(2131297306, 7);
        sViewsWithIds.put(2131297307, 8);
        sViewsWithIds.put(2131297238, 9);
        sViewsWithIds.put(2131297239, 10);
        sViewsWithIds.put(2131297240, 11);
        sViewsWithIds.put(2131297241, 12);
        sViewsWithIds.put(2131297242, 13);
        sViewsWithIds.put(2131297243, 14);
        sViewsWithIds.put(2131297244, 15);
        sViewsWithIds.put(2131297085, 16);
        sViewsWithIds.put(2131297084, 17);
        sViewsWithIds.put(2131297119, 18);
        sViewsWithIds.put(2131297063, 19);
        sViewsWithIds.put(2131297062, 20);
        sViewsWithIds.put(2131297283, 21);
        sViewsWithIds.put(2131296670, 22);
        sViewsWithIds.put(2131296658, 23);
        sViewsWithIds.put(2131297048, 24);
        sViewsWithIds.put(2131297100, 25);
        sViewsWithIds.put(2131297099, 26);
        sViewsWithIds.put(2131297144, 27);
        sViewsWithIds.put(2131297093, 28);
        sViewsWithIds.put(2131297282, 29);
        sViewsWithIds.put(2131297164, 30);
        sViewsWithIds.put(2131296982, 31);
        sViewsWithIds.put(2131296554, 32);
        sViewsWithIds.put(2131297136, 33);
        sViewsWithIds.put(2131296677, 34);
        sViewsWithIds.put(2131297246, 35);
        sViewsWithIds.put(2131297088, 36);
        sViewsWithIds.put(2131296703, 37);
        sViewsWithIds.put(2131297300, 38);
        sViewsWithIds.put(2131297127, 39);
        sViewsWithIds.put(2131297118, 40);
        sViewsWithIds.put(2131297011, 41);
        sViewsWithIds.put(2131297083, 42);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public PaiDuiDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots for indexes 0 to 42. Adding a view means a new id entry and a larger count, or
        // the highest slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private PaiDuiDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBinding's parameter order, not slot order. For example, imageView
        // takes bindings[32], scrollView takes bindings[1] and labelOne takes bindings[31]. Each
        // slot must hold the cast type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[17]
                , (com.ralririo.bclp.widget.myTextView.ShanShuoTextView) bindings[16]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.ralririo.bclp.widget.myTextView.ShanShuoTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.ralririo.bclp.widget.myTextView.ShanShuoTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.ralririo.bclp.widget.myTextView.ShanShuoTextView) bindings[14]
                , (com.ralririo.bclp.widget.myTextView.ShanShuoGreenTextView) bindings[15]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root RelativeLayout is slot 0. Its tag is cleared before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is no variable whose change needs its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
