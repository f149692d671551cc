/*
 * Copies each edit of a row's unit-price field into its BidYingKouPriceUnit, so the bean holds the
 * latest text; only afterTextChanged acts.
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceUnit;

/**
 * Keeps the typed unit price in its row's bean, which the submit in BidDetailActivity reads.
 */
class UnitPriceInputWatcher implements TextWatcher {

    final BidDetailAdapter adapter;
    final BidYingKouPriceUnit priceUnit;

    UnitPriceInputWatcher(BidDetailAdapter adapter, BidYingKouPriceUnit priceUnit) {
        this.adapter = adapter;
        this.priceUnit = priceUnit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored as the raw typed text with no number check, so an emptied field leaves an empty
        // string.
        priceUnit.price = s.toString();
    }
}
