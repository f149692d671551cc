/*
 * Binds a publish form with no data expressions. The constructor maps twenty-two slots, one for
 * the root and twenty-one for views looked up by id. It passes five EditTexts, an ImageView, three
 * LinearLayout rows and twelve TextViews to the parent, keeps the root RelativeLayout and calls
 * invalidateAll. Each pass only clears the dirty flags, so the fields are filled and read by
 * callers.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class PublishFormBindingImpl extends ReleaseFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its own slot from 1 to 21. For example, R.id.photo_image goes to slot
        // 14, which the constructor later casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_second, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.first_row, 3);
        sViewsWithIds.put(R.id.name_input_2, 4);
        sViewsWithIds.put(R.id.second_row, 5);
        sViewsWithIds.put(R.id.address_input, 6);
        sViewsWithIds.put(R.id.amount_input, 7);
        sViewsWithIds.put(R.id.text_four, 8);
        sViewsWithIds.put(R.id.text_8, 9);
        sViewsWithIds.put(R.id.third_row, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.note_text, 12);
        sViewsWithIds.put(R.id.tag_text, 13);
        sViewsWithIds.put(R.id.photo_image, 14);
        sViewsWithIds.put(R.id.date_text, 15);
        sViewsWithIds.put(R.id.type_text, 16);
        sViewsWithIds.put(R.id.text_4, 17);
        sViewsWithIds.put(R.id.phone_input_2, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.text_view_5, 20);
        sViewsWithIds.put(R.id.subtitle_text, 21);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public PublishFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 id entries above. A new id needs a larger count and a
        // new slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PublishFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is five EditTexts (slots 4, 18, 6, 1 and 7), the ImageView
        // (slot 14), three LinearLayout rows (slots 3, 5 and 10) and then twelve TextViews. The
        // casts must agree with the slots, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (EditText) bindings[18]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[7]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[9]);
        // Slot 0 is the root RelativeLayout. It is kept here, not in the parent, and its tag is
        // reset to null.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

}
