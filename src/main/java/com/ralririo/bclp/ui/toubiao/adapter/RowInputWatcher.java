/*
 * Copies the text of one price-row field into the row's item after each edit, so the item always
 * holds what is on screen. One watcher serves both fields of a row, and the capacity flag picks
 * which item field receives the text.
 */
package com.ralririo.bclp.ui.toubiao.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoJunJiaPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoLiuXiangPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPinMingPriceItem;

/**
 * Mirrors an input of a price row into its item: the capacity when capacity is true, else the
 * offered price.
 */
class RowInputWatcher implements TextWatcher {
    /**
     * The row item that receives the text. It is fixed at construction, so the adapter must
     * replace the watcher whenever the row shows another item.
     */
    final MultiItem item;
    /**
     * True for the capacity field and false for the price field.
     */
    final boolean capacity;

    RowInputWatcher(MultiItem item, boolean capacity) {
        this.item = item;
        this.capacity = capacity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is stored raw, without trimming or parsing, so an empty field leaves an empty
        // string.
        String text = s.toString();
        // A TouBiaoJunJiaPriceItem takes the text as its price whatever the flag says. Items of
        // any other type are left unchanged.
        if (item instanceof TouBiaoLiuXiangPriceItem) {
            if (capacity) {
                ((TouBiaoLiuXiangPriceItem) item).capacity = text;
            } else {
                ((TouBiaoLiuXiangPriceItem) item).touBiaoPrice = text;
            }
        } else if (item instanceof TouBiaoPinMingPriceItem) {
            if (capacity) {
                ((TouBiaoPinMingPriceItem) item).capacity = text;
            } else {
                ((TouBiaoPinMingPriceItem) item).touBiaoPrice = text;
            }
        } else if (item instanceof TouBiaoJunJiaPriceItem) {
            ((TouBiaoJunJiaPriceItem) item).touBiaoPrice = text;
        }
    }
}
