/*
 * Shows the editable rows of a dispatch request, one per TOrderItemModelsBean. Each row has a
 * product name, a weight field, a spec field and a plus or minus button. Clicks and text changes
 * go to separate listener and watcher classes that are built with the row position.
 * loadProductNames requests product names for one row and hands the reply, the position and the
 * target TextView to ProductNameCallback.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.bean.DispatchOrderReq;
import com.ralririo.bclp.utils.DecimalKeyListener;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchItemAdapter extends RecyclerView.Adapter<DispatchItemAdapter.ItemViewHolder> {
    Context context;

    /**
     * The constructor replaces this with the caller's list. The reference is kept, not copied, so
     * the caller and getItems share the same list.
     */
    List<DispatchOrderReq.TOrderItemModelsBean> items = new ArrayList<>();

    public DispatchItemAdapter(Context context, List<DispatchOrderReq.TOrderItemModelsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_input_layout, null);
        return new ItemViewHolder(view);
    }

    public List<DispatchOrderReq.TOrderItemModelsBean> getItems() {
        return items;
    }

    public static interface OnItemActionListener {
        void onItemAction(int index, String action);
    }

    public static interface OnCountChangeListener {
        void onCountChange(int index, String action);
    }

    OnItemActionListener itemActionListener;
    OnCountChangeListener countChangeListener;

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void setCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int i) {
        // The first row adds a new row, every other row removes itself
        if (i == 0) {
            itemViewHolder.spacer.setVisibility(View.VISIBLE);
            itemViewHolder.plusMinusButton.setText("+");
            itemViewHolder.plusMinusButton.setOnClickListener(new SelectDispatchListener(this));
        } else {
            itemViewHolder.spacer.setVisibility(View.INVISIBLE);
            itemViewHolder.plusMinusButton.setText("-");
            // Each listener captures the position as it was at bind time; it changes only when the
            // row is bound again.
            itemViewHolder.plusMinusButton.setOnClickListener(new SelectDispatchIndexListener(this, i));
        }
        itemViewHolder.container.setOnClickListener(new ItemClickListener(this, i, itemViewHolder));

        // Recycled views still carry the watcher of their previous position in their tag
        EditText et = itemViewHolder.totalWeightEdit;
        et.removeTextChangedListener((TextWatcher) et.getTag());

        // setFilters replaces the whole filter array, so a recycled field does not pile up
        // DecimalKeyListener instances.
        et.setFilters(new InputFilter[]{new DecimalKeyListener()});
        // The new watcher is added before the setText calls below, so the text set during bind
        // also reaches it.
        TextWatcher tw = new TotalWeightWatcher(this, i);
        et.addTextChangedListener(tw);
        // Stored in the tag so the next bind of this view can remove it first; without that, one
        // field would feed several positions.
        et.setTag(tw);
        EditText se = itemViewHolder.specEdit;
        // The spec field goes through the same remove, add and tag cycle as the weight field.
        se.removeTextChangedListener((TextWatcher) itemViewHolder.specEdit.getTag());
        TextWatcher stw = new SpecWatcher(this, i);
        se.addTextChangedListener(stw);
        se.setTag(stw);
        // An empty weight empties the field. Otherwise the value is shown with three decimals,
        // e.g. "12.5" becomes "12.500". A non-numeric value makes parseDouble throw.
        if (!TextUtils.isEmpty(items.get(i).getTotalWeight())) {
            double v = Double.parseDouble(items.get(i).getTotalWeight());
            itemViewHolder.totalWeightEdit.setText(String.format("%.3f", v));
        } else {
            itemViewHolder.totalWeightEdit.setText("");
        }
        itemViewHolder.productNameText.setText(items.get(i).getProductName());
        itemViewHolder.specEdit.setText(items.get(i).getSpecDesc());
    }

    /**
     * Holds the row's views, looked up once when the view is created.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView spacer;
        private TextView plusMinusButton;
        private RelativeLayout container;
        private EditText totalWeightEdit;
        private EditText specEdit;
        TextView productNameText;

        public ItemViewHolder(View view) {
            super(view);
            spacer = view.findViewById(R.id.tvSpacer);
            plusMinusButton = view.findViewById(R.id.btn1);
            container = view.findViewById(R.id.container);
            productNameText = view.findViewById(R.id.product_name_text);
            totalWeightEdit = view.findViewById(R.id.total_weight);
            specEdit = view.findViewById(R.id.spec_edit);
        }


    }

    /**
     * Shows a loading dialog and requests the product list with the current user's company and
     * user details and the value set code CYTYR. The position and textView go to
     * ProductNameCallback, which handles the reply.
     */
    final void loadProductNames(final int position, final TextView textView) {
        DialogUtil.showLoading(context, "加载中...");
        Map<String, String> param = new HashMap<>();
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("valueSetCode", "CYTYR");
        param.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        RequestApi.selectPriceOutToSplitProd(context, param, new ProductNameCallback(this, context, new GsonParser(), position, textView));
    }
}
