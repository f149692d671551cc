/*
 * Binds each sub-order of one dispatch order into a selectable row and keeps the checked flags of
 * the sub-orders and their parent order consistent. convert fills a row from an OrderSub and wires
 * its icon, checkbox and row-body clicks to listener objects that are handed this adapter.
 * updateCheckedState writes isChecked on the OrderSub objects and on the parent order, refreshes
 * every row, and then fires the optional SelectionListener. convert reads those same flags back
 * into the checkbox. checkDispatchConflict decides whether a sub-order may join the current
 * selection by comparing it with every checked sub-order found in dataItems.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.binding.DispatchOrderSubBinding;

import java.util.List;

public class DispatchOrderAdapter2 extends BaseMultiItemAdapter {

    /**
     * Parent order whose getOrderItems list is the set of rows updateCheckedState walks; its own
     * isChecked acts as the header's "all selected" flag.
     */
    private DispatchResult.DataBean.Order order;

    private boolean selectable;//是否可以被选中

    /**
     * Raw list scanned by checkDispatchConflict; only Order entries with a non-null item list are
     * checked, and other entries are skipped.
     */
    private List dataItems;

    public DispatchOrderAdapter2(Context context, DispatchResult.DataBean.Order order, List dataItems, boolean selectable) {
        super(context);
        this.selectable = selectable;
        this.order = order;
        this.dataItems = dataItems;
        // Only view type 2 is given a layout here, and convert renders only OrderSub items.
        registerItemLayout(2, 2131427479);
    }

    /**
     * Optional; while null, selection changes only refresh the rows.
     */
    SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener selectionListener){
        this.selectionListener = selectionListener;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    @Override
    public void convert(BindingViewHolder viewHolder, MultiItem item) {
        if (item instanceof DispatchResult.DataBean.Order.OrderSub) {
            DispatchOrderSubBinding binding = (DispatchOrderSubBinding) viewHolder.binding;
            DispatchResult.DataBean.Order.OrderSub orderSub = (DispatchResult.DataBean.Order.OrderSub) item;
            binding.setOrderSub(orderSub);
            // Each visibility and enabled toggle below is set in both branches, so a row's look
            // depends only on the current item.
            binding.divider.setVisibility(orderSub.isHideButtomLine ? View.INVISIBLE : View.VISIBLE);
            binding.icon.setOnClickListener(new OrderSubClickListener(this, orderSub));
            // When both times are empty, only the label is shown; otherwise both values are joined
            // with "至", even if one of them is empty.
            if(TextUtils.isEmpty(orderSub.getRequiredTransTime()) && TextUtils.isEmpty(orderSub.getRequiredDeliveryTime())){
                binding.orderTitleText.setText("业务时间：");
            }else {
                binding.orderTitleText.setText("业务时间：" + orderSub.getRequiredTransTime() + " 至 " + orderSub.getRequiredDeliveryTime());
            }
            binding.selectBox.setOnClickListener(new OrderSubCheckClickListener(this,orderSub,binding));
            binding.bottomLayout.setOnClickListener(new OrderSubRowClickListener(this,binding,orderSub));
            binding.orderStatusText.setText("待派件数：" + orderSub.getDivisionNo()+"件");
            // The weight is turned into text first, because the StringUtils formatter takes a
            // string.
            binding.orderAmountText.setText("待派重量：" + StringUtils.formatFourDecimalsOrDefault("" + orderSub.getDivisionWeight()) + "t");
            binding.orderPriceText.setText("分配件数：" + orderSub.hasDivisionNo+"件");
            binding.orderCountText.setText("分配重量：" + StringUtils.formatFourDecimalsOrDefault("" + orderSub.hasDivisionWeight)+"t");
            binding.orderRemarkText.setText(orderSub.getPlanWeight()+"t/" + orderSub.getPlanNo()+"件");

            if(!TextUtils.isEmpty(orderSub.getBusinessCode())){
                binding.orderDateText.setVisibility(View.VISIBLE);
                binding.orderDateText.setText(orderSub.getBusinessCode());
            }else{
                binding.orderDateText.setVisibility(View.GONE);
            }

            // Sub-orders whose source is "0200" show the consignee and ship info in the top area;
            // any other source hides that area and the tag.
            if("0200".equals(orderSub.getBusinessSource())){
                binding.orderNoText.setText(orderSub.getConsigneeName());
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.orderTagText.setText("船只信息：" + orderSub.getShipInfoValue());
                binding.orderTagText.setVisibility(View.VISIBLE);
            } else{
                binding.topLayout.setVisibility(View.GONE);
                binding.orderTagText.setVisibility(View.GONE);
            }

            binding.selectBox.setChecked(orderSub.isChecked);
            binding.orderPhoneText.setText("子委托单号：" + orderSub.getOrderItemNo());
            binding.orderNameText.setText("装货地址：" + orderSub.getOriginAddress());
            binding.orderTimeText.setText("卸货地址：" + orderSub.getDestinationAddress());
            binding.orderTypeText.setText("货品：" + orderSub.getProductType());
            binding.orderExtraText.setText("规格：" + orderSub.getSpecDesc());
            if(orderSub.isBulkCargoType()){
                binding.orderAddressText.setVisibility(View.VISIBLE);
                binding.orderFeeText.setVisibility(View.VISIBLE);
                binding.orderAddressText.setText("物流业务号：" + orderSub.getLogisticsBusiNo());
            }else{
                binding.orderAddressText.setVisibility(View.GONE);
                binding.orderFeeText.setVisibility(View.GONE);
            }

            // The dispatch icon is hidden for hired sub-orders, for status "20" and for grab-type
            // sub-orders.
            if (orderSub.isHired() || "20".equals(orderSub.getStatus())
                    || orderSub.isGrabType()) {
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
            }

            binding.selectBox.setVisibility(View.VISIBLE);

            // A sub-order that cannot be dispatched keeps its checkbox visible but disabled, and
            // the icon switches to its disabled image.
            if(!orderSub.isCanDispactch()){
                binding.selectBox.setEnabled(false);
                binding.icon.setEnabled(false);
                binding.icon.setImageResource(2131492888);
            }else{
                binding.selectBox.setEnabled(true);
                binding.icon.setEnabled(true);
                binding.icon.setImageResource(2131492887);
            }
        }
    }

    /**
     * With updateAllHeaders set, orderNo is ignored and every sub-item plus the order take
     * isChecked; an empty item list leaves order.isChecked untouched. Otherwise the item whose
     * number matches is updated, and the header becomes checked only if every item is checked
     * afterwards. For example, with three items of which two are checked, checking the third sets
     * the header to true. An empty list leaves isCheckAll true. The rows are refreshed before the
     * listener runs.
     */
    public void updateCheckedState(String orderNo,boolean isChecked,boolean updateAllHeaders) {
        if(updateAllHeaders){
            for (int j = 0; j < order.getOrderItems().size(); j++) {
                order.isChecked = isChecked;
                order.getOrderItems().get(j).isChecked =isChecked;
            }
        }else{
            boolean isCheckAll = true;
            for (DispatchResult.DataBean.Order.OrderSub orderSub : order.getOrderItems()) {
                if(orderSub.getOrderItemNo().equals(orderNo)){
                    orderSub.isChecked = isChecked;
                }
                if(!orderSub.isChecked){
                    isCheckAll = false;
                }
            }
            order.isChecked = isCheckAll;
        }
        notifyDataSetChanged();
        if(selectionListener != null){
            selectionListener.onSelectionChanged();
        }
    }

    /**
     * Returns the first conflict message, or null when the sub-order may be selected. If the
     * candidate is already checked, it is compared with itself and passes every test.
     */
    public String checkDispatchConflict(DispatchResult.DataBean.Order.OrderSub orderSub){
        if(TextUtils.isEmpty(orderSub.getHiredType()) && !"0200".equals(orderSub.getBusinessSource())){
            return "该委托单登记方式出错，无法选择,请联系管理员";
        }
        if(!orderSub.isCanDispactch()){
            return "该子委托单已派完啦";
        }
        for (Object object:dataItems) {
            if(object instanceof DispatchResult.DataBean.Order && ((DispatchResult.DataBean.Order) object).getOrderItems() != null){
                DispatchResult.DataBean.Order checkorder = (DispatchResult.DataBean.Order) object;
                for (DispatchResult.DataBean.Order.OrderSub orderSub1 : checkorder.getOrderItems()) {
                    if(orderSub1.isChecked){
                        if(orderSub1.isNoHired() != orderSub.isNoHired()){
                            return "没有登记费用和已登记费用不能混选";
                        }else if(!orderSub1.getHiredType().equals(orderSub.getHiredType())){
                            return "包车和不包车不能混选";
                        }else if(!orderSub1.getBankCardType().equals(orderSub.getBankCardType())){
                            return "普通业务和一车一卡业务不能混选";
                        }else if((orderSub1.isGrabType() || orderSub.isGrabType())
                                && !orderSub.orderNo.equals(orderSub1.orderNo)){
                            return "抢单不能与其他委托单混派";
                        }
                    }
                }
            }
        }
        return null;
    }
}
