/*
 * Concrete binding for a row layout. mapBindings fills a three-slot array: slots 1 and 2 become
 * the image and text views of ImageTextBinding2, and slot 0 becomes the root. invalidateAll() sets
 * bit 0x1 and requests a rebind. executeBindings() only takes and zeroes the flags under the lock,
 * so it updates no views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import com.cy.ganggang.bclp.R;

public class ImageTextRowBinding extends ImageTextBinding2 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps R.id.item_image to slot 1 and R.id.item_text to slot 2, which is why the
        // constructor casts bindings[1] to ImageView and bindings[2] to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_image, 1);
        viewsWithIds.put(R.id.item_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;


    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the root is stored, so the rebind it requests finds every field assigned.
        invalidateAll();

    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // applies the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
