/*
 * Binds one row to a MotocadeModel and a MotocadeAdapter. Each setter stores its variable, sets
 * its dirty bit and requests a rebind. executeBindings then snapshots the bits and recomputes only
 * what changed. Model bits drive the check state, the status text and the formatted name and phone
 * strings, while adapter bits decide whether the check box is shown. The first pass after
 * construction also attaches MotocadeCheckListener, which writes user toggles back into the model.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.adapter.MotocadeAdapter;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;
import com.cy.ganggang.bclp.R;

public class MotocadeItemBinding extends ItemMotocadeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two dividers are found by id. The views at slots 0 to 4 carry expressions and
        // are located through their tags, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView statusText;

    public MotocadeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 for the tagged views and 5 and 6 for the dividers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MotocadeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        // Each tagged view has its tag reset to null once it is held in the array.
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The status TextView is not a base-class field, so it is kept here. executeBindings
        // writes the isSingle value into it.
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which both masks 0x5 and 0x6 include. The first pass
        // therefore computes every view value and also attaches the check box listener.
        invalidateAll();
    }
    @Override
    public void setAdapter(@Nullable MotocadeAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x2 marks the adapter as changed, and executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable MotocadeModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 marks the model as changed, and executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MotocadeModel model = this.model;
        MotocadeAdapter adapter = this.adapter;

        int adapterCheckableViewGone = 0;
        boolean modelIsChecked = false;
        java.lang.String modelCompanyName = null;
        java.lang.String modelCompanyPhone = null;
        java.lang.String modelIsSingle = null;
        boolean modelCompanyNameJavaLangObjectNull = false;
        boolean modelCompanyPhoneJavaLangObjectNull = false;
        boolean modelIsSingleJavaLangObjectNull = false;
        boolean adapterCheckable = false;
        java.lang.String nameTextString = null;
        java.lang.String phoneTextString = null;

        // Mask 0x5 is non-zero when the model changed (0x1) or everything was invalidated (0x4).
        // With a null model every read keeps its default: unchecked and three null strings.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.isChecked()
                modelIsChecked = model.isChecked();
                // read model.getCompanyName()
                modelCompanyName = model.getCompanyName();
                // read model.getCompanyPhone()
                modelCompanyPhone = model.getCompanyPhone();
                // read model.getIsSingle()
                modelIsSingle = model.getIsSingle();
            }

            // read model.getCompanyName() == null
            modelCompanyNameJavaLangObjectNull = (modelCompanyName) == (null);
            // read model.getCompanyPhone() == null
            modelCompanyPhoneJavaLangObjectNull = (modelCompanyPhone) == (null);
            // read model.getIsSingle() == null
            modelIsSingleJavaLangObjectNull = (modelIsSingle) == (null);
            // These branches only mark, on the local copy, which side of each null test was taken
            // (0x8/0x10, 0x20/0x40, 0x80/0x100). The shared flags are left as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelCompanyNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelCompanyPhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsSingleJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x6 is non-zero when the adapter changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // A null adapter counts as not checkable, so the check box stays VISIBLE. A checkable
            // adapter gives GONE.
            if (adapter != null) {
                // read adapter.checkable
                adapterCheckable = adapter.checkable;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (adapterCheckable) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read adapter.checkable ? View.GONE : View.VISIBLE
            adapterCheckableViewGone = ((adapterCheckable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // missing values are shown as "-"
            if (modelCompanyNameJavaLangObjectNull) {
                // For example, a model with a null company name and a set phone gets "-" as the
                // name argument while the phone format receives the real number.
                modelCompanyName = "-";
            }
            if (modelCompanyPhoneJavaLangObjectNull) {
                modelCompanyPhone = "-";
            }
            if (modelIsSingleJavaLangObjectNull) {
                modelIsSingle = "-";
            }
            // Each getString call fills a format resource with one argument, so the name and phone
            // views show the formatted text rather than the raw value.
            nameTextString = nameText.getResources().getString(2131624057, modelCompanyName);
            phoneTextString = phoneText.getResources().getString(2131624056, modelCompanyPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility follows only the adapter bits, so a new model alone leaves it untouched.
            this.checkBox.setVisibility(adapterCheckableViewGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the box unchecked, puts "-" in the status text, and builds both
            // formatted strings around "-".
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelIsChecked);
            TextViewBindingAdapter.setText(this.statusText, modelIsSingle);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextString);
            TextViewBindingAdapter.setText(this.nameText, nameTextString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4, which only invalidateAll sets, attaches the inverse listener, so the
            // setters never register it again. No plain change listener is passed, just the one
            // that feeds MotocadeCheckListener.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, listener);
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
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x4 already falls inside both variable
            // masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Field initializers run before the constructor body, so this listener exists by the time the
     * first pass attaches it.
     */
    private InverseBindingListener listener = new MotocadeCheckListener(this);
    // dirty flag
    private long mDirtyFlags = -1L;

}
