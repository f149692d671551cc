/*
 * Binds the follow screen and sends clicks on the title text to the activity's follow(). The
 * constructor maps four slots (root, title, input, list), builds one click listener tied to this
 * binding, then calls invalidateAll(), so the first executeBindings() pass attaches that listener
 * to the title. setActivity() only stores the activity, and onClick() reads it when a click
 * happens, so the activity may be set before or after the listener is attached.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.my.FollowMotorcade2Activity;
import com.cy.ganggang.bclp.generated.callback.BindingClickHandler;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityFollowBinding extends ActivityFollowBaseBinding implements com.cy.ganggang.bclp.generated.callback.BindingClickHandler.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title fills slot 1 but has no entry here, so mapBindings finds it through its
        // binding tag rather than its id.
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    private long mDirtyFlags = -1;

    public ActivityFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (XRecyclerView) bindings[3]
                , (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tag that was used to locate the title, as is done for the root.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new BindingClickHandler(this, 1);
        // Sets bit 0x2, the only bit executeBindings() tests, so the scheduled pass attaches
        // mClickCallback to the title.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable FollowMotorcade2Activity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x1 marks a pass as pending, but executeBindings() tests only 0x2, so a new
            // activity does not re-attach the listener; onClick() picks the activity up from the
            // field.
            mDirtyFlags |= 0x1L;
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
        FollowMotorcade2Activity activity = this.activity;
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 != 0, so the listener is
        // attached; after setActivity() alone they are 0x1, and 0x1 & 0x2 == 0, so no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mClickCallback);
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The source id is not checked because this binding creates a single listener.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            // activity
            FollowMotorcade2Activity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull;

            activityJavaLangObjectNull = (activity) != (null);
            // A click before setActivity(), or after setActivity(null), does nothing instead of
            // throwing.
            if (activityJavaLangObjectNull) {

                activity.follow();
            }

    }
}
