/*
 * Binds a layout through BaseRecordBinding. mapBindings fills a 5-slot array, and the private
 * constructor passes all five slots, root included, to the parent. No rootLayout field is declared
 * in this class, so the tag clearing works on the inherited one.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.cy.ganggang.bclp.R;

public class RecordListBinding4 extends BaseRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only slots 1 to 4 are listed; slot 0 holds the root.
        VIEWS_WITH_IDS.put(R.id.avatar_image_2, 1);
        VIEWS_WITH_IDS.put(R.id.name_text_2, 2);
        VIEWS_WITH_IDS.put(R.id.phone_text_3, 3);
        VIEWS_WITH_IDS.put(R.id.menu_list, 4);
    }

    private long dirtyFlags = -1;

    public RecordListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecordListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: slot 1 as ImageView, slot 0 as LinearLayout, slot 4 as
        // RecyclerView, then slots 3 and 2 as TextViews; the root therefore reaches the parent
        // rather than a field in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Relies on the parent having stored rootLayout during super; if it were left null this
        // line would throw NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Locked swap, so an invalidation during the pass is kept for the next one.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
