/*
 * Finds the bank card form's views in an inflated layout and copies the bound card's name, number
 * and bank into the three inputs. Setting a card or invalidating the binding sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock, and refreshes the inputs when either bit is present.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;
import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class BankCardBindingImpl extends BankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_name_text, 4);
        sparseIntArray.put(R.id.card_number_text, 5);
        sparseIntArray.put(R.id.bank_name_text, 6);
        sparseIntArray.put(R.id.confirm_button, 7);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Bit 0x1 marks a new card and 0x2 a full invalidation. All bits start set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, covering indices 0 to 7, so a view mapped to a higher index needs
        // this count raised.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        // Binding tags are needed only while mapping views, so they are cleared here.
        this.cardNameEdit.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.bankNameEdit.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBankCard(@Nullable BankCardResult.BankCard bankCard) {
        this.bankCard = bankCard;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners are notified and a rebind is queued. With no observed fields, changes made
        // inside the card object reach the inputs only when it is set again or the binding is
        // invalidated.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing happen together under the lock, so a bit set by another thread
            // after this point survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String bankCardBankCardName = null;
        java.lang.String bankCardBankName = null;
        java.lang.String bankCardBankCard = null;
        com.ralririo.bclp.ui.bankcard.bean.BankCardResult.BankCard bankCard = this.bankCard;

        // Either bit triggers a refresh. For example, after setBankCard the flags are 0x1, and 0x1
        // & 0x3 = 1. A null card leaves all three strings null, which clears the inputs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bankCard != null) {
                bankCardBankCardName = bankCard.getBankCardName();
                bankCardBankName = bankCard.getBankName();
                bankCardBankCard = bankCard.getBankCard();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardNameEdit, bankCardBankCardName);
            TextViewBindingAdapter.setText(this.cardNumberEdit, bankCardBankCard);
            TextViewBindingAdapter.setText(this.bankNameEdit, bankCardBankName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
