/*
 * Concrete binding that shows one QrCodeInfo as text. The constructor maps a seven-slot array,
 * gives slot 1 to QrCodeBinding as the title view, keeps slot 0 as the root and slots 2 to 6 as
 * private text views, clears each view's tag and calls invalidateAll(). A rebind then copies
 * mQrCodeInfo into a local, reads its five string fields and writes them to the views; the title
 * view receives the same time value that timeView shows. The dirty flags, guarded by this object's
 * lock, decide whether that write happens.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;

import com.ralririo.bclp.bean.QrCodeInfo;

public class QrCodeDetailBinding extends QrCodeBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private static final IncludedLayouts includes = null;

    static {
        // Null means no view is looked up by ID, so every slot has to be filled through the
        // layout's binding tags.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView plateNumberView;
    @NonNull
    private final TextView grossWeightView;
    @NonNull
    private final TextView tareWeightView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView businessIdView;
    /**
     * invalidateAll() sets bit 0x2, and the 0x3 mask in executeBindings() also accepts bit 0x1. All bits start set.
     */
    private long dirtyFlags = -1L;


    public QrCodeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus six text views, which matches the highest index read below,
        // bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private QrCodeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.plateNumberView = (TextView) bindings[2];
        this.plateNumberView.setTag(null);
        this.grossWeightView = (TextView) bindings[3];
        this.grossWeightView.setTag(null);
        this.tareWeightView = (TextView) bindings[4];
        this.tareWeightView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.businessIdView = (TextView) bindings[6];
        this.businessIdView.setTag(null);
        // titleView was stored by the superclass constructor, so its tag is cleared here along
        // with the others.
        this.titleView.setTag(null);

        setRootTag(root);
        // Called last, so executeBindings() never meets an unassigned text view.
        invalidateAll();

    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // localize variables for thread safety
        // qrCodeInfo
        QrCodeInfo qrCodeInfo = mQrCodeInfo;
        // Each local starts null and stays null when qrCodeInfo is null, so every view is then
        // given a null text.
        String qrCodeInfoTareWeight = null;
        String qrCodeInfoGrossWeight = null;
        String qrCodeInfoTime = null;
        String qrCodeInfoPlateNumber = null;
        String qrCodeInfoBusinessId = null;

        // Example: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 is nonzero, so every view is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info skips all five field reads and so avoids a NullPointerException; the
                // views below are still written.
                if (qrCodeInfo != null) {
                    // read qrCodeInfo.tareWeight
                    qrCodeInfoTareWeight = qrCodeInfo.tareWeight;
                    // read qrCodeInfo.time
                    qrCodeInfoTime = qrCodeInfo.time;
                    // read qrCodeInfo.plateNumber
                    qrCodeInfoPlateNumber = qrCodeInfo.plateNumber;
                    // read qrCodeInfo.businessId
                    qrCodeInfoBusinessId = qrCodeInfo.businessId;
                    // read qrCodeInfo.grossWeight
                    qrCodeInfoGrossWeight = qrCodeInfo.grossWeight;
                }
        }
        // Uses the same mask as the read block, so views are written only in a pass where values
        // were read; if no flag is set, both blocks are skipped and the views keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.plateNumberView, qrCodeInfoPlateNumber);
            TextViewBindingAdapter.setText(this.grossWeightView, qrCodeInfoGrossWeight);
            TextViewBindingAdapter.setText(this.tareWeightView, qrCodeInfoTareWeight);
            TextViewBindingAdapter.setText(this.timeView, qrCodeInfoTime);
            TextViewBindingAdapter.setText(this.businessIdView, qrCodeInfoBusinessId);
            TextViewBindingAdapter.setText(this.titleView, qrCodeInfoTime);
        }
    }
}
