/*
 * Wires a click on countText to FollowMotorcadeActivity.followMotorcade. The constructor captures
 * the views, creates one click callback and schedules a rebind. executeBindings attaches that
 * callback only on a full refresh (bit 0x2). setActivity stores the activity and sets bit 0x1.
 * onClick reads the current activity when the click happens, so changing the activity needs no
 * reattachment.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.cy.ganggang.bclp.generated.callback.OnClickListener;
import com.cy.ganggang.bclp.R;

public class FollowMotorcadeBinding2 extends FollowMotorcadeBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =       (ViewDataBinding.IncludedLayouts)null        ;

  @Nullable
  private static final SparseIntArray sViewsWithIds =       new SparseIntArray();

  static {
    // Only slots 2 and 3 are found by id. Slot 1, which is passed as countText, is not listed here
    // and has its tag cleared below.
    sViewsWithIds.put(R.id.name_edit_2, 2);
    sViewsWithIds.put(R.id.recycler_view_2, 3);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FollowMotorcadeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FollowMotorcadeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them, so a pending 0x1 is dropped. 0x2 alone
        // is what executeBindings tests before attaching the listener.
        mDirtyFlags = 0x2L;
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
  public void setActivity(@Nullable com.ralririo.bclp.ui.my.FollowMotorcadeActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralririo.bclp.ui.my.FollowMotorcadeActivity activity = this.activity;


        // Example: after setActivity alone the flags are 0x1, and 0x1 & 0x2 = 0, so the listener
        // set on the first pass is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.countText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View view) {

        com.ralririo.bclp.ui.my.FollowMotorcadeActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        // A click with no activity set does nothing. sourceId and view are ignored, so every click
        // that reaches this method takes the same path.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.followMotorcade();
        }

    }
}
