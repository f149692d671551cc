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

/**
 * Binding for a LinearLayout root with two tagged views and no variables.
 */
public class ImageTextRowBinding extends ImageTextBinding2 {

    private static final b_2 includes = null;
    /**
     * Keys are literal resource ids rather than R constants, so they do not follow a change in
     * generated ids. The root at slot 0 makes the size 3.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296597, 1);
        viewsWithIds.put(2131297140, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so f() reports pending work until c() first clears it.
     */
    private long dirtyFlags = -1L;


    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        b(root);
        // Called last, once every final field is assigned.
        g();

    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h();
    }

    // true while bindings are waiting to be applied
    @Override
    public boolean f() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // applies the pending bindings
    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
