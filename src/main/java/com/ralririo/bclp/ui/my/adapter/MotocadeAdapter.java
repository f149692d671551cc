/*
 * Binds MotocadeModel rows through data binding, giving each row its model and this adapter. It
 * attaches a MotocadeCheckedListener for the row's checkbox, built with the adapter and that row's
 * model. The selection listener and the checkable flag live in fields the layout and checked
 * listener can reach through the adapter.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemMotocadeBaseBinding;

public class MotocadeAdapter extends BaseMultiItemAdapter {
  SelectListener listener;
  /**
   * Starts as true and changes only through setCheckable or direct assignment.
   */
  public boolean checkable = true;

  public MotocadeAdapter(Context context) {
    super(context);
    registerItemLayout(0, R.layout.item_motocade);
  }

  public void setSelectListener(SelectListener selectListener) {
    this.listener = selectListener;
  }

  public void setCheckable(boolean z) {
    this.checkable = z;
  }

  @Override
  public void convert(BindingViewHolder vh, MultiItem item) {
    if (item instanceof MotocadeModel) {
      MotocadeModel model = (MotocadeModel) item;
      ItemMotocadeBaseBinding binding = (ItemMotocadeBaseBinding) vh.binding;
      binding.setModel(model);
      binding.setAdapter(this);
      // A new listener on each bind ties a recycled checkbox to the model it currently shows.
      binding.checkBox.setOnCheckedChangeListener(new MotocadeCheckedListener(this, model));
    }
  }

  public interface SelectListener {
    void onSelected();
  }
}
