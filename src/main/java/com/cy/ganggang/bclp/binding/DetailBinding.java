/*
 * Serves two layouts with one class. The public constructor maps twenty-seven views by id into
 * slots 1 to 27, with the root at 0. It passes them to DetailItemBinding, nulls every line-up
 * field, tags the root and schedules a pass. The protected constructor instead passes nulls to the
 * parent and stores the line-up views it is given. It does neither the tagging nor the scheduling,
 * so the dirty flags keep their all-ones start value. One dirty bit, 0x1, is set by invalidateAll,
 * taken and cleared by executeBindings and reported by hasPendingBindings; no pass writes any
 * view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralririo.bclp.widget.myTextView.ShanShuoGreenTextView;
import com.ralririo.bclp.widget.myTextView.ShanShuoTextView;
import com.cy.ganggang.bclp.R;

/**
 * Locates the detail layout's twenty-seven views. There are no variables, so executeBindings
 * writes nothing.
 * <p>
 * It also holds the 42 views of the line-up detail layout (an image, five linear layouts, a
 * scroll view, thirty labels and five ShanShuo views), which a subclass such as
 * PaiDuiDetailActivityBinding passes in once through the protected constructor. A binding built
 * for one of the two layouts leaves the other layout's fields null.
 */
public class DetailBinding extends DetailItemBinding  {
    /**
     * Each of these line-up fields is non-null only in a binding built through the protected
     * constructor, and only where the caller passed a view; code that holds a detail-layout
     * binding must check for null before using any of them.
     */
    @Nullable
    public final ImageView navigationButton;
    @Nullable
    public final LinearLayout contactPhoneLayout;
    @Nullable
    public final LinearLayout containerNoLayout;
    @Nullable
    public final LinearLayout subKindLayout;
    @Nullable
    public final LinearLayout vendorLayout;
    @Nullable
    public final LinearLayout queuingActionView;
    @Nullable
    public final ScrollView scrollView;
    @Nullable
    public final TextView queueNoText;
    @Nullable
    public final TextView queueCountText;
    @Nullable
    public final TextView queueHintText;
    @Nullable
    public final TextView statusNameText;
    @Nullable
    public final TextView waitEnterText;
    @Nullable
    public final TextView tvEstimatedTime;
    @Nullable
    public final TextView warehouseText;
    @Nullable
    public final TextView dealIdLabel;
    @Nullable
    public final ShanShuoTextView firstStepCurrentIcon;
    @Nullable
    public final TextView dealIdText;
    @Nullable
    public final TextView truckNoText;
    @Nullable
    public final TextView weightLabel;
    @Nullable
    public final TextView weightText;
    @Nullable
    public final TextView netWeightText;
    @Nullable
    public final TextView gateNameText;
    @Nullable
    public final TextView loadPlaceText;
    @Nullable
    public final TextView parkNameText;
    @Nullable
    public final TextView materialText;
    @Nullable
    public final TextView subKindText;
    @Nullable
    public final TextView vendorText;
    @Nullable
    public final TextView truckKindText;
    @Nullable
    public final TextView fleetText;
    @Nullable
    public final ShanShuoTextView secondStepCurrentIcon;
    @Nullable
    public final TextView contactPhoneText;
    @Nullable
    public final ShanShuoTextView extraStepIcon;
    @Nullable
    public final TextView containerNoText;
    @Nullable
    public final ShanShuoTextView shanShuoTextFour;
    @Nullable
    public final ShanShuoGreenTextView shanShuoGreenText;
    @Nullable
    public final TextView sendTimeText;
    @Nullable
    public final TextView requeueButton;
    @Nullable
    public final TextView idleActionView;
    @Nullable
    public final TextView containerNoDivider;
    @Nullable
    public final TextView firstStepIcon;
    @Nullable
    public final TextView secondStepIcon;
    @Nullable
    public final TextView labelThirty;

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the array mapBindings returns. All slots 1 to 27 are used and
     * slot 0 is the root, which is why 28 is passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.address_text_2, 2);
        sViewsWithIds.put(R.id.tv_plan_no, 3);
        sViewsWithIds.put(R.id.tv_order_source, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_plan_status, 6);
        sViewsWithIds.put(R.id.value_text, 7);
        sViewsWithIds.put(R.id.remark_text, 8);
        sViewsWithIds.put(R.id.carrier_text, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.first_text, 11);
        sViewsWithIds.put(R.id.extra_text, 12);
        sViewsWithIds.put(R.id.tv_pick_no, 13);
        sViewsWithIds.put(R.id.order_extra_text, 14);
        sViewsWithIds.put(R.id.order_count_text, 15);
        sViewsWithIds.put(R.id.order_price_text, 16);
        sViewsWithIds.put(R.id.first_layout, 17);
        sViewsWithIds.put(R.id.tv_plan_weight, 18);
        sViewsWithIds.put(R.id.tv_plan_quantity, 19);
        sViewsWithIds.put(R.id.ll_operate, 20);
        sViewsWithIds.put(R.id.name_view, 21);
        sViewsWithIds.put(R.id.tv_mobile, 22);
        sViewsWithIds.put(R.id.btn_qr_code, 23);
        sViewsWithIds.put(R.id.tender_time_view, 24);
        sViewsWithIds.put(R.id.tv_truck_weight, 25);
        sViewsWithIds.put(R.id.btn_cancel, 26);
        sViewsWithIds.put(R.id.btn_open_dispatch, 27);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    /**
     * Takes the 42 views of the line-up detail layout, in this order; a subclass that swaps two
     * labels still compiles but wires the wrong views. The twenty-seven detail views stay null.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView navigationButton, LinearLayout contactPhoneLayout,
            LinearLayout containerNoLayout, LinearLayout subKindLayout, LinearLayout vendorLayout,
            LinearLayout queuingActionView, ScrollView scrollView, TextView queueNoText,
            TextView queueCountText, TextView queueHintText, TextView statusNameText,
            TextView waitEnterText, TextView tvEstimatedTime, TextView warehouseText,
            TextView dealIdLabel, ShanShuoTextView firstStepCurrentIcon, TextView dealIdText,
            TextView truckNoText, TextView weightLabel, TextView weightText, TextView netWeightText,
            TextView gateNameText, TextView loadPlaceText, TextView parkNameText,
            TextView materialText, TextView subKindText, TextView vendorText, TextView truckKindText,
            TextView fleetText, ShanShuoTextView secondStepCurrentIcon, TextView contactPhoneText,
            ShanShuoTextView extraStepIcon, TextView containerNoText,
            ShanShuoTextView shanShuoTextFour, ShanShuoGreenTextView shanShuoGreenText,
            TextView sendTimeText, TextView requeueButton, TextView idleActionView,
            TextView containerNoDivider, TextView firstStepIcon, TextView secondStepIcon,
            TextView labelThirty) {
        // Passes null for each of the parent's twenty-seven view parameters, so every detail-view
        // field inherited from DetailItemBinding is null in a line-up binding.
        super(bindingComponent, root, localFieldCount, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
        // No root is kept on this path. Nothing in this class reads mRoot after construction, and
        // executeBindings touches no view, so a pass here never reaches it.
        this.mRoot = null;
        // Each argument is stored as given, null included. This constructor calls neither
        // setRootTag nor invalidateAll, so mDirtyFlags keeps its all-ones initializer and
        // hasPendingBindings returns true until a first executeBindings clears it.
        this.navigationButton = navigationButton;
        this.contactPhoneLayout = contactPhoneLayout;
        this.containerNoLayout = containerNoLayout;
        this.subKindLayout = subKindLayout;
        this.vendorLayout = vendorLayout;
        this.queuingActionView = queuingActionView;
        this.scrollView = scrollView;
        this.queueNoText = queueNoText;
        this.queueCountText = queueCountText;
        this.queueHintText = queueHintText;
        this.statusNameText = statusNameText;
        this.waitEnterText = waitEnterText;
        this.tvEstimatedTime = tvEstimatedTime;
        this.warehouseText = warehouseText;
        this.dealIdLabel = dealIdLabel;
        this.firstStepCurrentIcon = firstStepCurrentIcon;
        this.dealIdText = dealIdText;
        this.truckNoText = truckNoText;
        this.weightLabel = weightLabel;
        this.weightText = weightText;
        this.netWeightText = netWeightText;
        this.gateNameText = gateNameText;
        this.loadPlaceText = loadPlaceText;
        this.parkNameText = parkNameText;
        this.materialText = materialText;
        this.subKindText = subKindText;
        this.vendorText = vendorText;
        this.truckKindText = truckKindText;
        this.fleetText = fleetText;
        this.secondStepCurrentIcon = secondStepCurrentIcon;
        this.contactPhoneText = contactPhoneText;
        this.extraStepIcon = extraStepIcon;
        this.containerNoText = containerNoText;
        this.shanShuoTextFour = shanShuoTextFour;
        this.shanShuoGreenText = shanShuoGreenText;
        this.sendTimeText = sendTimeText;
        this.requeueButton = requeueButton;
        this.idleActionView = idleActionView;
        this.containerNoDivider = containerNoDivider;
        this.firstStepIcon = firstStepIcon;
        this.secondStepIcon = secondStepIcon;
        this.labelThirty = labelThirty;
    }

    /**
     * Builds a binding for the detail layout from its inflated root; slot 0 is cast to
     * LinearLayout, so the root must be one.
     */
    public DetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the twenty-seven id entries at 1 to 27; a new id at slot 28
        // would need this raised to 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not table order. For
        // example, slot 23 (btn_qr_code) goes first as an ImageView and slot 1 (bottom_layout)
        // fourth as a LinearLayout. A view of another type at any slot throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; no child view is written by executeBindings, so none
        // needs its tag cleared.
        this.mRoot.setTag(null);
        // The line-up detail views are not part of this layout.
        this.navigationButton = null;
        this.contactPhoneLayout = null;
        this.containerNoLayout = null;
        this.subKindLayout = null;
        this.vendorLayout = null;
        this.queuingActionView = null;
        this.scrollView = null;
        this.queueNoText = null;
        this.queueCountText = null;
        this.queueHintText = null;
        this.statusNameText = null;
        this.waitEnterText = null;
        this.tvEstimatedTime = null;
        this.warehouseText = null;
        this.dealIdLabel = null;
        this.firstStepCurrentIcon = null;
        this.dealIdText = null;
        this.truckNoText = null;
        this.weightLabel = null;
        this.weightText = null;
        this.netWeightText = null;
        this.gateNameText = null;
        this.loadPlaceText = null;
        this.parkNameText = null;
        this.materialText = null;
        this.subKindText = null;
        this.vendorText = null;
        this.truckKindText = null;
        this.fleetText = null;
        this.secondStepCurrentIcon = null;
        this.contactPhoneText = null;
        this.extraStepIcon = null;
        this.containerNoText = null;
        this.shanShuoTextFour = null;
        this.shanShuoGreenText = null;
        this.sendTimeText = null;
        this.requeueButton = null;
        this.idleActionView = null;
        this.containerNoDivider = null;
        this.firstStepIcon = null;
        this.secondStepIcon = null;
        this.labelThirty = null;
        // Records this binding on the root, then requests the first pass; this comes after every
        // final field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit. Because executeBindings
                // only clears the bits, the only visible effect is on hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // On the public path this is true between invalidateAll and the next pass; on the
            // protected path it is true from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bit under the lock and does nothing more, because the layout has no
        // variables; afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
