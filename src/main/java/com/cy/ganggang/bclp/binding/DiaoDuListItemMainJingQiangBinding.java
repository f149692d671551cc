/*
 * Binds a list item layout that has no binding expressions. It finds the root LinearLayout and
 * eight views by id and passes them to DetailInfoBinding. It keeps only a dirty flag, which
 * executeBindings clears.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.cy.ganggang.bclp.R;

public class DiaoDuListItemMainJingQiangBinding extends com.cy.ganggang.bclp.binding.DetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are array slots. Slot 0 is the root, so the ids take 1 to 8 and mapBindings gets 9
        // slots. The superclass receives them in its own order; for example, value_text (3) comes
        // before order_status_text (5) and delivery_time_text (4).
        sViewsWithIds.put(R.id.ll_info, 1);
        sViewsWithIds.put(R.id.tv_plan_status, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.delivery_time_text, 4);
        sViewsWithIds.put(R.id.order_status_text, 5);
        sViewsWithIds.put(R.id.value_six, 6);
        sViewsWithIds.put(R.id.value_five, 7);
        sViewsWithIds.put(R.id.remark_text, 8);
    }

    /**
     * -1 sets every bit, so a pending rebind is reported from creation; invalidateAll then sets
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public DiaoDuListItemMainJingQiangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DiaoDuListItemMainJingQiangBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]);
        // headerLayout is the root view from slot 0. Its tag is cleared, and setRootTag then
        // stores this binding on the root view.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only consumes the flags; the layout has no expressions, so there is nothing to write.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
