/*
 * Binds a follow-company screen: it finds the root ConstraintLayout, a text view and a recycler
 * view, and sends clicks on the text view to the activity's follow method. mDirtyFlags records
 * what has changed. setActivity sets bit 1 and invalidateAll sets bit 2, and executeBindings takes
 * and clears them on the next rebind. Only bit 2 attaches the click listener. The activity is read
 * at click time, so a later setActivity takes effect without reattaching anything.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.FollowCompanyActivity;
import com.cy.ganggang.bclp.generated.callback.BindingClickHandler;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class ActivityFollowCompanyBinding extends ConditionListCallback implements BindingClickHandler.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view is found by this id and placed in slot 2 of the three-slot array. Slot
        // 0 is the root and slot 1 is the text view found by its tag.
        sViewsWithIds.put(R.id.recycler_view_9, 2);
    }

    /**
     * The -1 never reaches a bind, because invalidateAll at the end of the constructor replaces it
     * with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener callback;

    public ActivityFollowCompanyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFollowCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (XRecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and the text view were found by their binding tags, so those tags are cleared
        // once the views are captured.
        this.rootLayout.setTag(null);
        this.followView.setTag(null);
        setRootTag(root);
        // One listener instance serves every click. It carries this binding and id 1, and onClick
        // below never reads the id.
        this.callback = new BindingClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable FollowCompanyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowCompanyActivity activity = this.activity;

        // Mask 0x2 is bit 2, which only invalidateAll sets, so setActivity alone (bit 1) never
        // reattaches the listener. For example, a setActivity right after construction gives flags
        // 3; 3 & 2 is nonzero, so the listener is attached once and the flags drop to 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.followView.setOnClickListener(callback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int id, View v) {
        FollowCompanyActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // If no activity has been set, the click is ignored rather than throwing.
        if (activityJavaLangObjectNull) {


            activity.follow();
        }
    }
}
