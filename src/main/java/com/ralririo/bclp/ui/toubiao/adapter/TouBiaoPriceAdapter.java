/*
 * Binds the price rows of the bidding screen and keeps each row's input fields tied to the item
 * the row currently shows. convert fills the fixed texts, then hands each EditText to watch(),
 * which moves the field's watcher from the old item to the new one. Because typed text is written
 * back into the items, the input survives scrolling and can be read from the items later.
 */
package com.ralririo.bclp.ui.toubiao.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoJunJiaPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoLiuXiangPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPinMingPriceItem;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RelativeFormBindingImpl;
import com.cy.ganggang.bclp.binding.TouBiaoLiuXiangItemBinding;
import com.cy.ganggang.bclp.binding.TouBiaoPinMingItemBinding;

import java.util.List;

/**
 * Price rows of the bidding screen: per flow (type 0), per product (type 1) or one average row
 * (type 2). What is typed goes back into the row's item, which TouBiaoingActivity.checkInput reads.
 */
public class TouBiaoPriceAdapter extends BaseMultiItemAdapter {

    /**
     * The item type numbers must match the types the row items report, or the rows get the wrong
     * layout.
     */
    public TouBiaoPriceAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.tou_biao_liu_xiang_item);
        registerItemLayout(1, R.layout.tou_biao_pin_ming_item);
        registerItemLayout(2, R.layout.tou_biao_jun_jia_item);
    }

    /**
     * The items are passed on unchanged, with no flattening like the tender list does.
     */
    public void setItems(List items) {
        setData(items);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem multiItem) {
        if (multiItem instanceof TouBiaoLiuXiangPriceItem) {
            TouBiaoLiuXiangPriceItem item = (TouBiaoLiuXiangPriceItem) multiItem;
            TouBiaoLiuXiangItemBinding binding = (TouBiaoLiuXiangItemBinding) holder.binding;
            binding.startText.setText(item.addressStart);
            binding.endText.setText(item.addressEnd);
            binding.priceKeyText.setText(item.priceKey);
            binding.priceValueText.setText(item.priceValue);
            binding.priceUnitText.setText(item.priceUnit);
            // Price and capacity each get their own watcher, and both write into the same item.
            watch(binding.priceEdit, item.touBiaoPrice, new RowInputWatcher(item, false));
            watch(binding.capacityEdit, item.capacity, new RowInputWatcher(item, true));
        } else if (multiItem instanceof TouBiaoPinMingPriceItem) {
            TouBiaoPinMingPriceItem item = (TouBiaoPinMingPriceItem) multiItem;
            TouBiaoPinMingItemBinding binding = (TouBiaoPinMingItemBinding) holder.binding;
            binding.productNameText.setText(item.productName);
            binding.countText.setText(item.count);
            binding.weightText.setText(item.weight);
            binding.refCapacityText.setText(item.refCapacity);
            binding.priceKeyText.setText(item.priceKey);
            binding.priceValueText.setText(item.priceValue);
            binding.priceUnitText.setText(item.priceUnit);
            watch(binding.priceEdit, item.touBiaoPrice, new RowInputWatcher(item, false));
            watch(binding.capacityEdit, item.capacity, new RowInputWatcher(item, true));
        } else if (multiItem instanceof TouBiaoJunJiaPriceItem) {
            TouBiaoJunJiaPriceItem item = (TouBiaoJunJiaPriceItem) multiItem;
            RelativeFormBindingImpl binding = (RelativeFormBindingImpl) holder.binding;
            binding.priceKeyText.setText(item.priceKey);
            binding.priceValueText.setText(item.priceValue);
            binding.priceUnitText.setText(item.priceUnit);
            watch(binding.priceEdit, item.touBiaoPrice, new RowInputWatcher(item, false));
            // The capacity of the average row is tracked by PriceInputWatcher, which also receives
            // the EditText. RowInputWatcher would put this text into the price.
            watch(binding.capacityEdit, item.capacity, new PriceInputWatcher(this, item).setEditText(binding.capacityEdit));
        }
    }

    /**
     * A recycled row drops the watcher of the item it showed before, so typing never reaches an
     * item no longer on it.
     */
    private void watch(EditText edit, String text, TextWatcher watcher) {
        // The tag holds the watcher added on the last bind. It is removed before setText,
        // otherwise filling in the new item's text would be written into the old item.
        if (edit.getTag() instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) edit.getTag());
        }
        // The new watcher is added only after setText, so showing the stored value does not fire a
        // write-back into the item.
        edit.setText(text);
        edit.setTag(watcher);
        edit.addTextChangedListener(watcher);
    }
}
