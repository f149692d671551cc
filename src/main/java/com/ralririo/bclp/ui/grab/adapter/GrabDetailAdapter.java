/*
 * Binds a two-type list for a grab-order detail screen: a header row from a BiddingInfo and
 * content rows from GradDetailInfo items. The constructor maps view types 0 and 1 to their
 * layouts, and convert picks a branch by the item's runtime class and casts the holder's binding
 * to match. Content rows also read the first element of the shared data list to get the business
 * source that decides which code and label they show.
 */
package com.ralririo.bclp.ui.grab.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.grab.bean.GrabDetailResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BiddingDetailBinding2;
import com.cy.ganggang.bclp.binding.GrabDetailBindingBase;

public class GrabDetailAdapter extends BaseMultiItemAdapter {

    public GrabDetailAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.grab_detail_header);
        // Type 1 is the value GradDetailInfo.getItemViewType returns, so every content item lands
        // on this layout.
        registerItemLayout(1, R.layout.grab_detail_content_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof BiddingResult.DataBean.BiddingInfo) { // 标书头
            BiddingResult.DataBean.BiddingInfo info = (BiddingResult.DataBean.BiddingInfo) item;
            // The cast holds only if this holder was created from the header layout, so the item's
            // view type and its class must agree.
            BiddingDetailBinding2 binding = (BiddingDetailBinding2) holder.binding;
            binding.setBiddingInfo(info);
            binding.timeText.setText(info.getStatusName()); // 状态
            // Color.parseColor throws IllegalArgumentException when the status color string cannot
            // be parsed, so the server value must be a valid color.
            binding.timeText.setTextColor(Color.parseColor(info.getStatusColor())); // 状态字体颜色

            binding.weightText.setText(info.getRobbedTimeStart() + "至" + info.getRobbedTimeEnd()); // 抢单时间:
            binding.priceText.setText(info.getRequiredTransTime() + "至" + info.getRequiredDeliveryTime()); // 业务时间:
            // Settle type "10" selects the tax-inclusive prices; any other value, null included,
            // falls to the tax-exclusive branch. Inside each branch, hired type "10" shows the
            // charter total as the main price and the unit price as reference, and otherwise the
            // per-ton unit price leads with the total as reference.
            if ("10".equals(info.getSettleType())) {// 含税
                binding.phoneText.setText("含税");
                if ("10".equals(info.getHiredType())) {// 包车
                    binding.contactText.setText("包车价：" + info.getTotalPriceTax() + "元");
                    binding.quantityText.setText("参考单价：" + info.getUnitPrice());
                } else {// 非包车
                    binding.contactText.setText("单价：" + info.getUnitPriceTax() + "元/吨");
                    binding.quantityText.setText("参考总价：" + info.getTotalPriceTax() + "元");
                }
            } else {// 不含税
                binding.phoneText.setText("不含税");
                if ("10".equals(info.getHiredType())) {// 包车
                    binding.contactText.setText("包车价：" + info.getTotalPriceTaxNo() + "元");
                    binding.quantityText.setText("参考单价：" + info.getUnitPriceNo());
                } else {// 非包车
                    binding.contactText.setText("单价：" + info.getUnitPriceTaxNo() + "元/吨");
                    binding.quantityText.setText("参考总价：" + info.getTotalPriceTaxNo() + "元");
                }
            }
        } else if (item instanceof GrabDetailResult.GradDetailInfo) { // 标书item
            GrabDetailResult.GradDetailInfo info = (GrabDetailResult.GradDetailInfo) item;
            GrabDetailBindingBase binding = (GrabDetailBindingBase) holder.binding;
            binding.setDetailInfo(info);
            binding.fifthText.setText(info.getPayTypeName());
            binding.firstText.setText(info.getConsigneeContact()+" - "+info.getConsigneePhone()+" "+info.getConsigneeName());
            binding.fourthText.setText(info.getGoodsName());
            // Stays empty when the first row is not a header, which makes getBusinessCode fall
            // back to the logistics business number.
            String businessSource = "";
            // The header's business source applies to every content row, so the header must sit at
            // position 0 for contract-sourced lists to show contract numbers.
            Object item1 = data.get(0);
            if (item1 instanceof BiddingResult.DataBean.BiddingInfo){
                businessSource = ((BiddingResult.DataBean.BiddingInfo)item1).getBusinessSource();
            }
            binding.secondText.setText(info.getBusinessCodePrefix(businessSource));
            binding.thirdText.setText(info.getBusinessCode(businessSource));
        }
    }
}
