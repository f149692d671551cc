/*
 * Confirmation dialog built on a_2<View> that shows one BiddingInfo before a grab. c() inflates
 * the grab_activity layout, binds the data, then attaches the close and grab listeners. This order
 * matters because bindListeners uses the binding that bindData creates. The package-private
 * biddingInfo field is read by GrabClickListener and GrabResultCallback.
 */
package com.ralririo.bclp.ui.grab.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.qqtheme.framework.a.a_2;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.GrabDialogBinding;

/**
 * 抢单操作对话框
 */
public class GrabDialog extends a_2<View> {

    /**
     * Null until c() runs bindData; bindListeners depends on it being set first.
     */
    private GrabDialogBinding binding;

    /**
     * Package-private so the listeners and the callback in this package can read orderNoRobbed
     * from it.
     */
    BiddingResult.DataBean.BiddingInfo biddingInfo;

    public GrabDialog(Activity context, BiddingResult.DataBean.BiddingInfo biddingInfo) {
        super(context);
        this.biddingInfo = biddingInfo;
    }

    @Override
    protected View c() {
        View view = View.inflate(a, R.layout.grab_activity, null);
        bindData(biddingInfo, view);
        bindListeners();
        return view;
    }

    private void bindData(BiddingResult.DataBean.BiddingInfo info, View view) {
        binding = DataBindingUtil.bind(view);
        binding.setBiddingInfo(info);

        // Same price rules as the adapter header. For example, settleType "20" with hiredType "10"
        // shows "不含税", the tax-exclusive charter total in priceText and "元" as its unit. Without
        // hiredType "10", the per-ton unit price shows with "元/吨".
        if ("10".equals(info.getSettleType())) {// 含税
            binding.taxTypeText.setText("含税");

            if ("10".equals(info.getHiredType())) {// 包车
                binding.priceText.setText(info.getTotalPriceTax());
                binding.priceUnitText.setText("元");
                binding.referencePriceText.setText("参考单价：" + info.getUnitPrice());
            }else {
                binding.priceText.setText(info.getUnitPriceTax());
                binding.priceUnitText.setText("元/吨");
                binding.referencePriceText.setText("参考总价：" + info.getTotalPriceTax() + "元");
            }
        } else {// 不含税
            binding.taxTypeText.setText("不含税");
            if ("10".equals(info.getHiredType())) {// 包车
                binding.priceText.setText(info.getTotalPriceTaxNo());
                binding.priceUnitText.setText("元");
                binding.referencePriceText.setText("参考单价：" + info.getUnitPriceNo());
            }else {
                binding.priceText.setText(info.getUnitPriceTaxNo());
                binding.priceUnitText.setText("元/吨");
                binding.referencePriceText.setText("参考总价：" + info.getTotalPriceTaxNo() + "元");
            }
        }

        binding.businessTimeText.setText("业务时间：" + info.getRequiredTransTime() + "至" + info.getRequiredDeliveryTime());


        binding.consignorText.setText("托  运  人：" + info.getConsignorName());

        binding.goodsText.setText("货        品：" + info.getProductTypeWithWeight());
    }

    private void bindListeners() {
        // Both listeners take this dialog so they can call back into it on click.
        binding.closeButton.setOnClickListener(new DismissClickListener(this));
        binding.grabButton.setOnClickListener(new GrabClickListener(this));
    }
}
