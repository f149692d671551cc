package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;

/**
 * Hands a RelativeLayout and two text views to the base class. Nothing is bound, so c() only
 * clears the flags.
 */
public class RelativeThreeViewBinding extends com.cy.ganggang.bclp.binding.AbstractRelativeTextBinding {

    @Nullable
    private static final b_2 sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // Values 1 to 3 match the bindings indices cast in the private constructor.
            sViewsWithIds.put(2131296830, 1);
            sViewsWithIds.put(2131297141, 2);
            sViewsWithIds.put(2131297168, 3);
    }


    /**
     * Starts with every bit set. The constructor's g() call sets it to 0x1, and f() stays true
     * until c() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;


    public RelativeThreeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of bindings indices 0 to 3 read below.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    private RelativeThreeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        b(root);
        g();
    }

}
