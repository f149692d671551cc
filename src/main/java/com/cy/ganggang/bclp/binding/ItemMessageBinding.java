/*
 * Binds a message list item to a MessageModel. setMessageModel() stores the model, marks bit 0x1
 * and schedules a pass, and executeBindings() then copies the model's title, body and send time
 * into three text views and shows the divider only for receive status "RS20". No view ids are
 * mapped; mapBindings finds all five slots through their binding tags. invalidateAll() marks bit
 * 0x2, which the same 0x3 mask picks up, so a full rebind and a model change take one path.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;

import com.ralririo.bclp.ui.message.model.MessageModel;

public class ItemMessageBinding extends ItemMessageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view is located by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final View mDividerView;
    private long mDirtyFlags = -1;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to locate its view.
        this.mRootLayout.setTag(null);
        this.mDividerView = (View) bindings[1];
        this.mDividerView.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessageModel(@Nullable MessageModel model) {
        this.messageModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel model = this.messageModel;
        String modelSendTime = null;
        String modelMessageTitle = null;
        int dividerViewVisibility = 0;
        boolean modelReceiveStatusRS20 = false;
        String modelReceiveStatus = null;
        String modelMessageBody = null;

        // Example: a null model leaves every string null and modelReceiveStatusRS20 false, so the
        // three texts are set to null and the divider becomes INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelSendTime = model.getSendTime();
                modelMessageTitle = model.getMessageTitle();
                modelReceiveStatus = model.getReceiveStatus();
                modelMessageBody = model.getMessageBody();
            }
            if (modelReceiveStatus != null) {
                // This is an exact, case-sensitive match, so "rs20" or " RS20" hide the divider; a
                // null status skips this test and also hides it.
                modelReceiveStatusRS20 = modelReceiveStatus.equals("RS20");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelReceiveStatusRS20 ? 0x8L : 0x4L;
            }
            // visible only for receive status "RS20", otherwise hidden but keeping its space
            dividerViewVisibility = modelReceiveStatusRS20 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit of 0x3 is set. For example, flags 0x1 after setMessageModel()
            // give 0x1 & 0x3 = 0x1, and 0x2 after invalidateAll() gives 0x2. A pass with neither
            // bit set leaves the views as they are.
            this.mDividerView.setVisibility(dividerViewVisibility);
                // TextViewBindingAdapter.setText accepts null and skips the view when the text has
                // not changed.
                TextViewBindingAdapter.setText(this.contentText, modelMessageBody);
                TextViewBindingAdapter.setText(this.timeText, modelSendTime);
                TextViewBindingAdapter.setText(this.titleText, modelMessageTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings(), so a full rebind rewrites every view even
                // when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
