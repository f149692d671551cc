/*
 * Binding for a schedule list item that embeds two included item layouts inside the view in slot 1
 * and finds the remaining views by id for ScheduleItemListBinding. It binds no data of its own:
 * executeBindings, invalidateAll and hasPendingBindings pass through to the dingXiangItem and
 * jingQiangItem bindings, so both nested layouts refresh, invalidate and report pending work
 * together with this parent.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class ScheduleMainBinding extends ScheduleItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds two included layouts; their bindings go to slots 2 and 3 and
        // are inflated from the two named layout resources in the same order.
        sIncludes.setIncludes(1, new String[] {"diao_du_list_item_main_ding_xiang", "diao_du_list_item_main_jing_qiang"}, new int[] {2, 3}, new int[] {R.layout.diao_du_list_item_main_ding_xiang, R.layout.diao_du_list_item_main_jing_qiang});
        // Ids take slots 4 to 10, so mapBindings is sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_ding_xiang_panel_linear_layout, 4);
        sViewsWithIds.put(R.id.footer_ding_xiang_approve_status_panel_linear_layout, 5);
        sViewsWithIds.put(R.id.first_item_select_check_box, 6);
        sViewsWithIds.put(R.id.selected_layout, 7);
        sViewsWithIds.put(R.id.start_layout, 8);
        sViewsWithIds.put(R.id.end_layout, 9);
        sViewsWithIds.put(R.id.schedule_item_list_recycler_view, 10);
    }

    // views
    @NonNull
    private final LinearLayout firstItemPanel;
    @NonNull
    private final LinearLayout secondItemPanel;
    private long dirtyFlags = -1L;

    public ScheduleMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count; the slot order follows the ScheduleItemListBinding
     * parameters, with slots 2 and 3 cast to the nested binding types.
     */
    private ScheduleMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CheckBox) bindings[6]
            , (ScheduleItemDingXiangBinding) bindings[2]
            , (DetailInfoBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Slot 0 is the outer item panel and slot 1 the panel that contains the includes; both are
        // kept privately with their tags cleared.
        this.firstItemPanel = (LinearLayout) bindings[0];
        this.firstItemPanel.setTag(null);
        this.secondItemPanel = (LinearLayout) bindings[1];
        this.secondItemPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * After clearing its own flags, runs the pending bindings of both nested items in a fixed
     * order, first dingXiangItem, then jingQiangItem.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.dingXiangItem);
        ViewDataBinding.executeBindingsOn(this.jingQiangItem);
    }
    /**
     * Sets bit 0x4 here, then invalidates both nested bindings so the whole item is rebound on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        dingXiangItem.invalidateAll();
        jingQiangItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this level first, then each nested binding; any one with pending work makes the
     * result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dingXiangItem.hasPendingBindings()) {
            return true;
        }
        if (jingQiangItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
