/*
 * Updates the tax-free reference total label after each edit of the offer, reusing
 * TaxPriceWatcher.referTotal with the planned total weight of the activity's biddingInfo.
 */
package com.ralririo.bclp.ui.bidding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the tax-free reference total (offer × planned total weight) as the offer is typed.
 */
class NoTaxPriceWatcher implements TextWatcher {
    final BiddingPriceActivity activity;

    NoTaxPriceWatcher(BiddingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, offer "12.5" and weight "40" give 500 in two decimals; an empty or
        // unreadable offer shows the 0.00 label.
        activity.binding.referTotalPriceTaxNoText.setText(TaxPriceWatcher.referTotal(s.toString(), activity.biddingInfo.getPlanTotalWeight()));
    }
}
