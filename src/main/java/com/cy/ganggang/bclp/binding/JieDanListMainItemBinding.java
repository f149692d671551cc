/*
 * Wraps an order list item whose root also holds an included child layout, and keeps that child's
 * binding in step with its own. The public constructor fills a fourteen-slot array, and the
 * private one hands slots 1 to 13 to the parent. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own dirty flag first and then act on fourText. The
 * item therefore counts as pending while either part is.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout jie_dan_list_main_item: maps the views of JieDanItemBinding, found by the
 * binding_N tags the layout gives its views. Nothing in the layout is bound to an expression, so a
 * binding pass only clears the pending flags.
 */
public class JieDanListMainItemBinding extends JieDanItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The included layouts sit in the root (slot 0); their bindings fill the slots named here.
        sIncludes.setIncludes(0, new String[]{"jie_dan_list_item_main_ding_xiang"}, new int[]{13}, new int[]{com.cy.ganggang.bclp.R.layout.jie_dan_list_item_main_ding_xiang});
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public JieDanListMainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root in slot 0, the twelve tagged views in slots 1 to 12, and the
        // included layout's binding in slot 13, as sIncludes directs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private JieDanListMainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other item bindings, this one passes a local field count of one; slot 13
        // arrives as a ScheduleItemDingXiangBinding, not a view.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (ScheduleItemDingXiangBinding) bindings[13]
        );
        mRoot = (View) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass at once instead of waiting for the child's own scheduled
        // rebind, so parent and child update together.
        ViewDataBinding.executeBindingsOn(fourText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding requests its own rebind, so the coming pass
        // finds the child pending too.
        fourText.invalidateAll();
        requestRebind();
    }
}
