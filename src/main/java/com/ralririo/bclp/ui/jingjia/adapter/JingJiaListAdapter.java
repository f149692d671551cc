/*
 * Binds the bidding list. Each JingJiaInfo row shows status, tender number, time, settle type, a
 * price line and a countdown taken from the item's countDownTime, plus a nested
 * JingJiaListSubAdapter for its item models. A row click opens the detail page through
 * OpenDetailListener, and the confirm button opens the offer dialog built in showOfferDialog. The
 * dialog's binding is kept in the binding field and exposed by getBinding(). A negative countdown
 * moves "JJZZ10" to "JJZZ20" and "JJZZ30" to "JJZZ40", and for an expired "JJZZ20" row it posts a
 * JingJiaDeleteEvent.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.event.JingJiaDeleteEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bidding.adapter.PostEventRunnable;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.widget.CenterDialog;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DoubleEditBinding;
import com.cy.ganggang.bclp.binding.ListWithRecyclerBinding;

import java.util.HashMap;
import java.util.Map;

public class JingJiaListAdapter extends BaseMultiItemAdapter {

    /**
     * Binding of the most recently opened offer dialog. It is null until showOfferDialog first
     * runs and is replaced on each call.
     */
    DoubleEditBinding binding;

    public JingJiaListAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.jing_jia_list_item);
    }

    public DoubleEditBinding getBinding() {
        return binding;
    }

    /**
     * The offer dialog created by the last showOfferDialog call; each call overwrites it.
     */
    protected Dialog dialog;

    @Override
    public void convert(BindingViewHolder holder, MultiItem multiItem) {
        // Items that are not JingJiaInfo are skipped, and their holder is left as it was.
        if (multiItem instanceof JingJiaResult.JingJiaList.JingJiaInfo) {
            final ListWithRecyclerBinding binding = (ListWithRecyclerBinding) holder.binding;
            JingJiaResult.JingJiaList.JingJiaInfo data = (JingJiaResult.JingJiaList.JingJiaInfo) multiItem;
            //竞价状态
            binding.firstLabel.setText(data.getTenderStatusName());
            // getStatusColor() has to return a color resource id, because it is resolved through
            // getColor().
            binding.firstLabel.setTextColor(context.getResources().getColor(data.getStatusColor()));
            //竞价编号
            binding.secondLabel.setText(data.getTenderNo());
            binding.thirdLabel.setText(data.getTime());
            //结算类型
            binding.fourthLabel.setText(data.getSettleTypeName());
            //出价(元/吨)价格格式化
            binding.fifthLabel.setText("");
            try {
                // Settle type 10 shows the submitted tax-inclusive price, or the ceiling and lower
                // limits when no offer exists. Any parse exception is caught and leaves fifthLabel
                // empty.
                if ("10".equals(data.getSettleType())) {
                    //含税
                    if (!TextUtils.isEmpty(data.getOfferPriceTax())) {
                        binding.fifthLabel.setText("已出价：" + StringUtils.formatTwoDecimalsOrDefault(data.getOfferPriceTax()) + "元/吨");
                    } else {
                        // Unlike the tax-exclusive branch, this parses the limits with
                        // Double.parseDouble and formats them with formatMoney. A null or
                        // non-numeric ceiling or lower price therefore throws here.
                        binding.fifthLabel.setText("价格上/下限：" + StringUtils.formatMoney(Double.parseDouble(data.getCeilingPriceTax())) + "/" + StringUtils.formatMoney(Double.parseDouble(data.getLowerPriceTax())) + "  (元/吨)");
                    }
                } else {
                    //不含税
                    if (!TextUtils.isEmpty(data.getOfferPriceTaxNo())) {
                        binding.fifthLabel.setText("已出价：" + StringUtils.formatTwoDecimalsOrDefault(data.getOfferPriceTaxNo()) + "元/吨");
                    } else {
                        binding.fifthLabel.setText("价格上/下限：" + StringUtils.formatTwoDecimalsOrDefault(data.getCeilingPriceTaxNo()) + "/" + StringUtils.formatTwoDecimalsOrDefault(data.getLowerPriceTaxNo()) + "  (元/吨)");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //判断所有状态
            switch (data.getTenderStatus()) {
                case "JJZZ10":
                    //竞价状态：未开始
                    binding.leftLayout.setVisibility(View.VISIBLE);
                    binding.confirmButton.setVisibility(View.INVISIBLE);
                    //开始倒计时（开始时间）
                    if (data.countDownTime < 0) {
                        data.setTenderStatus("JJZZ20");
                        data.setTenderStatusName("竞价中");
                        data.setCountDownTime();
                    } else {
                        binding.sixthLabel.setText("开始倒计时：" + TimeUtils.formatDuration(data.countDownTime));
                    }



                    break;
                case "JJZZ20":
                    binding.leftLayout.setVisibility(View.VISIBLE);
                    binding.confirmButton.setVisibility(View.VISIBLE);
                    /**竞价状态：竞价中*/
                    //结束倒计时（结束时间）
                    binding.confirmButton.setText("立即竞价");
                    if (data.countDownTime < 0) {
                        // The expired row's data is not changed here. Instead a JingJiaDeleteEvent
                        // with its tender number is posted to the row view's queue through
                        // PostEventRunnable, so it runs after the current bind, not during it.
                        binding.getRoot().post(new PostEventRunnable(new JingJiaDeleteEvent(data.getTenderNo())));
                    } else {
                        binding.sixthLabel.setText("结束倒计时：" + TimeUtils.formatDuration(data.countDownTime));
                    }
                    break;
                case "JJZZ30":
                    /**竞价状态：已出价*/
                    binding.leftLayout.setVisibility(View.VISIBLE);
                    binding.confirmButton.setVisibility(View.VISIBLE);
                    binding.confirmButton.setText("修改出价");
                    //结束倒计时（结束时间）
                    if (data.countDownTime < 0) {
                        //竞价状态：待确认
                        data.setTenderStatus("JJZZ40");
                        data.setTenderStatusName("待确认");
                    } else {
                        binding.sixthLabel.setText("结束倒计时：" + TimeUtils.formatDuration(data.countDownTime));
                    }
                    break;
                case "JJZZ40":
                case "JJZZ50":
                case "JJZZ60":
                    //竞价状态：待确认及之后，不可出价
                    binding.leftLayout.setVisibility(View.GONE);
                    binding.confirmButton.setVisibility(View.INVISIBLE);
                    break;
            }
            //出价
            binding.confirmButton.setOnClickListener(new ShowOfferDialogListener(this, data));
            //详情
            binding.getRoot().setOnClickListener(new OpenDetailListener(this, data));
            // The nested list is shown only when the item has item models. A new sub adapter and
            // layout manager are created on every such bind.
            binding.recyclerView.setVisibility(data.getJjTenderItemModels() != null ? View.VISIBLE : View.GONE);
            if (data.getJjTenderItemModels() != null) {
                JingJiaListSubAdapter binding1 = new JingJiaListSubAdapter(context);
                // Header values are stored before the data is handed over. Every sub row shows
                // these same three tender-level values.
                binding1.setHeaderInfo(data.getPickNo(), data.getBusinessModuleName(), data.getBusinessTime());
                binding.recyclerView.setAdapter(binding1);
                binding.recyclerView.setNestedScrollingEnabled(false);
                MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
                binding.recyclerView.setLayoutManager(layoutManager);
                // Pull-to-refresh and load-more are off and no-more is set, so the nested list is
                // a fixed block inside the row.
                binding.recyclerView.setPullRefreshEnabled(false);
                binding.recyclerView.setLoadingMoreEnabled(false);
                binding.recyclerView.setNoMore(true);
                binding1.setData(data.getJjTenderItemModels());
                binding1.setItemClickListener2(new JingJiaItemClickListener(this, data));
            }
        }
    }

    /**
     * Inflates jing_jia_price_dialog and pre-fills the previous offer and train count. It shows
     * the settle type and price limits, then wires a DecimalInputWatcher on editView1 and an
     * OfferClickListener holding this item on noteView. Finally it shows a CenterDialog.
     */
    void showOfferDialog(JingJiaResult.JingJiaList.JingJiaInfo data) {
        View layout = View.inflate(context, R.layout.jing_jia_price_dialog, null);
        binding = DataBindingUtil.bind(layout);
        binding.editView1.setText(data.getOfferPrice());
        binding.editView2.setText(data.getOfferTrainNum());
        binding.addressView.setText("是否含税:" + data.getSettleTypeName());

        // 绑定车牌号
        if (TextUtils.isEmpty(data.getVehicleNo())) {
            loadVehicleNo(binding.remarkView);
        } else {
            binding.remarkView.setText(data.getVehicleNo());
        }
        // 打开车牌管理
        binding.remarkView.setOnClickListener(new CarManagerOpenListener(this));


        // "YHLX20" users get contentLayout and everyone else gets headerLayout. Exactly one of the
        // two is visible.
        if (UserSession.getInstance().getUser().getCompanyType().equals("YHLX20")) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);

        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        if ("10".equals(data.getSettleType())) {
            // The limits are shown as the raw strings received, without the number formatting used
            // in the list row.
            binding.phoneView.setText("价格上限/下限:" + data.getCeilingPriceTax() + "/" + data.getLowerPriceTax() + "(元/吨)");
        } else {
            binding.phoneView.setText("价格上限/下限:" + data.getCeilingPriceTaxNo() + "/" + data.getLowerPriceTaxNo() + "(元/吨)");
        }
        if ("10".equals(data.getSettleType())) {
            binding.editView1.setHint("请输入含税金额（元/吨）");
        } else {
            binding.editView1.setHint("请输入不含税金额（元/吨）");
        }
        // The watcher gets editView1 both as its target and as the field it listens to.
        DecimalInputWatcher decimalInputWatcher = new DecimalInputWatcher(this);
        decimalInputWatcher.setEditText(binding.editView1);
        binding.editView1.addTextChangedListener(decimalInputWatcher);
        OfferClickListener offerClickListener = new OfferClickListener(this);
        offerClickListener.setInfo(data);
        binding.noteView.setOnClickListener(offerClickListener);
        dialog = new CenterDialog(context, layout, true, true);
        dialog.show();
    }

    /**
     * Requests page 1 of the user's vehicles with a length of 100. The DefaultCarCallback it
     * passes receives tvCarNo for when the reply arrives.
     */
    private void loadVehicleNo(TextView tvCarNo) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("length", "100");
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requsetCompanyType", UserSession.getInstance().getUser().getCompanyType());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        RequestApi.getUserVehicle(context, params, new DefaultCarCallback(this, context, new GsonParser(), tvCarNo));
    }
}
