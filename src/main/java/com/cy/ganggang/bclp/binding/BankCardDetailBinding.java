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

import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;

/**
 * Binding that shows three strings read from a BankCard in three text views under a RelativeLayout
 * root.
 */
public class BankCardDetailBinding extends BankCardBinding2 {

    private static final IncludedLayouts includes = null;
    /**
     * Set to null in the static block below. Views are reached by slot, with the root at 0 and the
     * text views at 1 to 3, hence size 4.
     */
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView bankCardNameView;
    @NonNull
    private final TextView bankCardView;
    @NonNull
    private final TextView bankNameView;
    private long dirtyFlags = -1L;


    public BankCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    static {
        viewsWithIds = null;
    }

    private BankCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.bankCardNameView = (TextView) bindings[1];
        this.bankCardNameView.setTag(null);
        this.bankCardView = (TextView) bindings[2];
        this.bankCardView.setTag(null);
        this.bankNameView = (TextView) bindings[3];
        this.bankNameView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 mask in executeBindings(), so a
            // pending 0x1 change is not lost.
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

    @Override
    public void setBankCard(@Nullable BankCardResult.BankCard BankCard) {
        // The field is written before the flag is raised, so a executeBindings() that sees bit 0x1 reads this
        // card or a newer one.
        this.mBankCard = BankCard;
        synchronized(this) {
            // OR keeps any pending full-rebind bit 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        // bankCard
        BankCardResult.BankCard BankCard = mBankCard;
        // bankCard.BankName
        String BankCardBankName = null;
        // bankCard.BankCard
        String BankCardBankCard = null;
        // bankCard.BankCardName
        String BankCardBankCardName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all three strings null, and the views receive null.
                if (BankCard != null) {
                    // read bankCard.BankCardName
                    BankCardBankCardName = BankCard.getBankCardName();
                    // read bankCard.BankName
                    BankCardBankName = BankCard.getBankName();
                    // read bankCard.BankCard
                    BankCardBankCard = BankCard.getBankCard();
                }
        }
        // Example: after setBankCard alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankCardNameView, BankCardBankCardName);
            TextViewBindingAdapter.setText(this.bankCardView, BankCardBankCard);
            TextViewBindingAdapter.setText(this.bankNameView, BankCardBankName);
        }
    }
}
