/*
 * Binds a SegmentModel to a single CheckBox in both directions. setSegment stores the model, marks
 * bit 0x1 and asks for a rebind. Each pass copies the model's checked state and name into the
 * checkbox, and shows "-" when the name is null. The pass that follows invalidateAll also attaches
 * checkedListener. That listener writes later checkbox changes back to the model through
 * setChecked, so the view and the model stay in step.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;

public class ItemSegmentBindingImpl extends SegmentItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Created once per binding and handed this binding, so that its onChange can read checkBox and
     * segment.
     */
    private InverseBindingListener checkedListener = new SegmentCheckedListener(this);
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSegmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    @Override
    public void setSegment(@Nullable SegmentModel segment) {
        this.segment = segment;
        synchronized (this) {
            // Marks only the model bit. Because the listener bit 0x2 stays clear, the next pass
            // updates the text and checked state without attaching the listener again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The model is read once, so the checked state and the name come from the same object.
        SegmentModel segment = this.segment;
        boolean segmentChecked = false;
        String segmentSegmentName = null;
        boolean segmentSegmentNameJavaLangObjectNull = false;
        String segmentSegmentNameJavaLangStringALine = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If the segment is null, the checkbox ends up unchecked and shows "-".
            if (segment != null) {
                segmentChecked = segment.isChecked();
                segmentSegmentName = segment.getSegmentName();
            }


            segmentSegmentNameJavaLangObjectNull = (segmentSegmentName) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (segmentSegmentNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // For example, a model named "A" shows "A", while a null name shows "-". A non-null
            // empty string is shown as an empty string.
            segmentSegmentNameJavaLangStringALine = ((segmentSegmentNameJavaLangObjectNull) ? ("-") : (segmentSegmentName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is applied before the text, and both come from the same snapshot.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, segmentChecked);
            TextViewBindingAdapter.setText(this.checkBox, segmentSegmentNameJavaLangStringALine);
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached after construction and
        // after any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 2 passes both the 0x3 mask and the 0x2 mask, so one pass refreshes the
            // values and attaches the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private ItemSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox comes from slot 1 and the root from slot 0. The parent must set checkBox
        // before the tag line that follows reads it.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
