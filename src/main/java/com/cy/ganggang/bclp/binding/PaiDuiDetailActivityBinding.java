/*
 * Binds a detail activity layout that has no binding expressions. mapBindings walks the
 * RelativeLayout root and places each id-bearing view in the array slot given by sViewsWithIds.
 * The constructor then casts the slots in DetailBinding's parameter order. After that it clears
 * the root's tag, registers itself on the root and marks itself dirty. executeBindings only
 * consumes the flag, because nothing in the layout is bound to data.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.cy.ganggang.bclp.R;

public class PaiDuiDetailActivityBinding extends com.cy.ganggang.bclp.binding.DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 42 and slot 0 is the root, so mapBindings is sized 43. Only each
        // entry's key matters, not the order of the entries. For example, navigation_button is key
        // 32 and ends up in DetailBinding.imageView.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.contact_phone_layout, 2);
        sViewsWithIds.put(R.id.status_name_text, 3);
        sViewsWithIds.put(R.id.vendor_text, 4);
        sViewsWithIds.put(R.id.truck_kind_text, 5);
        sViewsWithIds.put(R.id.label_thirty, 6);
        sViewsWithIds.put(R.id.first_step_icon, 7);
        sViewsWithIds.put(R.id.second_step_icon, 8);
        sViewsWithIds.put(R.id.fleet_text, 9);
        sViewsWithIds.put(R.id.second_step_current_icon, 10);
        sViewsWithIds.put(R.id.contact_phone_text, 11);
        sViewsWithIds.put(R.id.extra_step_icon, 12);
        sViewsWithIds.put(R.id.container_no_text, 13);
        sViewsWithIds.put(R.id.shan_shuo_text_four, 14);
        sViewsWithIds.put(R.id.shan_shuo_green_text, 15);
        sViewsWithIds.put(R.id.first_step_current_icon, 16);
        sViewsWithIds.put(R.id.deal_id_label, 17);
        sViewsWithIds.put(R.id.gate_name_text, 18);
        sViewsWithIds.put(R.id.tv_estimated_time, 19);
        sViewsWithIds.put(R.id.wait_enter_text, 20);
        sViewsWithIds.put(R.id.idle_action_view, 21);
        sViewsWithIds.put(R.id.second_row, 22);
        sViewsWithIds.put(R.id.container_no_layout, 23);
        sViewsWithIds.put(R.id.queue_hint_text, 24);
        sViewsWithIds.put(R.id.weight_text_2, 25);
        sViewsWithIds.put(R.id.weight_label, 26);
        sViewsWithIds.put(R.id.text_four, 27);
        sViewsWithIds.put(R.id.date_text, 28);
        sViewsWithIds.put(R.id.requeue_button, 29);
        sViewsWithIds.put(R.id.type_text, 30);
        sViewsWithIds.put(R.id.tv_remark, 31);
        sViewsWithIds.put(R.id.navigation_button, 32);
        sViewsWithIds.put(R.id.park_name_text, 33);
        sViewsWithIds.put(R.id.third_row, 34);
        sViewsWithIds.put(R.id.send_time_text, 35);
        sViewsWithIds.put(R.id.deal_id_text, 36);
        sViewsWithIds.put(R.id.queuing_action_view, 37);
        sViewsWithIds.put(R.id.container_no_divider, 38);
        sViewsWithIds.put(R.id.load_place_text, 39);
        sViewsWithIds.put(R.id.net_weight_text, 40);
        sViewsWithIds.put(R.id.text_view_5, 41);
        sViewsWithIds.put(R.id.subtitle_text, 42);
    }

    /**
     * The root sits in slot 0 and is not a DetailBinding parameter, so this class keeps it itself.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public PaiDuiDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 must exceed the largest key, 42; a smaller count would leave no slot for key 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private PaiDuiDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 42 is cast and passed exactly once, with positions following
        // DetailBinding's constructor. So scroll_view (slot 1) goes seventh, to scrollView, and
        // label_thirty (slot 6) goes last. A view whose class differs from its cast throws
        // ClassCastException here.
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
        // Assigned after super() because a field cannot be set before the superclass constructor
        // returns.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind through requestRebind once every field is in place.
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
        // The lock pairs with executeBindings, which reads and clears the same field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; no view is written, because the layout
        // binds no data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
