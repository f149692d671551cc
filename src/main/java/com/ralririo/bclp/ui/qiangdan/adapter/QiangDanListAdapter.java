/*
 * Adapter for the rob order list. convert binds each order row: the status text and color, a price
 * line chosen from hire and settle type, and a countdown handled by status code. An expired
 * countdown either moves the order to its next status or asks for the row's removal. Each bind
 * attaches fresh listeners that open the detail page or the confirm dialog. showRobDialog builds
 * that dialog and keeps it and its binding in fields read by getBinding, then prefills the vehicle
 * from the order or loads it through loadCarList.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.event.QiangDanDeleteEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bidding.adapter.PostEventRunnable;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.widget.CenterDialog;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.watcher.DecimalInputWatcher;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DialogRobBinding;
import com.cy.ganggang.bclp.binding.ItemRobbedBinding;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class QiangDanListAdapter extends BaseMultiItemAdapter {


    /**
     * Orders use view type 0 with the list item layout; convert binds only items that are orders.
     */
    public QiangDanListAdapter(Context mContext) {
        super(mContext);
        registerItemLayout(0, R.layout.qiang_dan_list_item);
    }

    /**
     * Returns the binding of the most recent confirm dialog, or null before showRobDialog has run
     * once.
     */
    public DialogRobBinding getBinding() {
        return binding;
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof QiangDanResult.QiangDan.QiangDanInfo) {
            ItemRobbedBinding binding = (ItemRobbedBinding) holder.binding;
            QiangDanResult.QiangDan.QiangDanInfo info = (QiangDanResult.QiangDan.QiangDanInfo) item;
            binding.tvStatus.setText(info.getRobbedStatusName());
            // Color.parseColor throws if the status color is not a valid color string, and this
            // line sits outside the try below.
            binding.tvStatus.setTextColor(Color.parseColor(info.getStatusColor()));
            binding.tvRobbedNo.setText(info.getRobbedNo());
            binding.tvTime.setText(info.getTime());
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvSettleType.setText(info.getSettleTypeName());
            try {
                // Hire type "10" shows the order's total price, and any other type shows the unit
                // price per ton. Settle type "10" picks the taxed figure; anything else picks the
                // untaxed one.
                if (!TextUtils.isEmpty(info.getHiredType()) && info.getHiredType().equals("10")) {
                    if ("10".equals(info.getSettleType())) {
                        if (!TextUtils.isEmpty(info.getTotalPriceTax())) {
                            // Prices are parsed and reformatted with two decimals, so "1234.5"
                            // becomes "1234.50"; an empty value leaves the text untouched.
                            binding.tvPrice.setText("价格：" + new DecimalFormat("#.00").format(Double.parseDouble(info.getTotalPriceTax()))
                                    + "元");
                        }
                    } else {
                        if (!TextUtils.isEmpty(info.getTotalPriceTaxNo())) {
                            binding.tvPrice.setText("价格：" + new DecimalFormat("#.00").format(Double.parseDouble(info.getTotalPriceTaxNo()))
                                    + "元");
                        }
                    }
                } else {
                    if ("10".equals(info.getSettleType())) {
                        if (!TextUtils.isEmpty(info.getUnitPriceTax())) {
                            binding.tvPrice.setText("单价：" + new DecimalFormat("#.00").format(Double.parseDouble(info.getUnitPriceTax()))
                                    + "元/吨");
                        }
                    } else {
                        if (!TextUtils.isEmpty(info.getUnitPriceTaxNo())) {
                            binding.tvPrice.setText("单价：" + new DecimalFormat("#.00").format(Double.parseDouble(info.getUnitPriceTaxNo()))
                                    + "元/吨");
                        }
                    }
                }
            } catch (Exception e) {
                // A price that does not parse lands here, and tvPrice is then not set by this
                // bind.
                e.printStackTrace();
            }


            // Each status decides the countdown row and the rob button; a status outside these
            // cases changes neither.
            switch (info.getRobbedStatus()) {
                case "QDZT10":
                    //未开始

                    binding.llCountDown.setVisibility(View.VISIBLE);
                    binding.tvRob.setVisibility(View.INVISIBLE);
                    // A negative start countdown moves the order to "QDZT20" in place and calls
                    // setCountDownTime; the countdown text is not set in this bind.
                    if (info.countDownTime < 0) {
                        info.setRobbedStatus("QDZT20");
                        info.setRobbedStatusName("抢单中");
                        info.setCountDownTime();
                    } else {
                        binding.tvCountDown.setText("开始倒计时：" + TimeUtils.formatDuration(info.countDownTime));
                    }
                    break;
                case "QDZT20":
                    //抢单中

                    binding.llCountDown.setVisibility(View.VISIBLE);
                    binding.tvRob.setVisibility(View.VISIBLE);
                    binding.tvRob.setText("抢单");
                    // Once the end countdown is negative the row's removal is announced by rob
                    // number, after this bind.
                    if (info.countDownTime >= 0) {
                        binding.tvCountDown.setText("结束倒计时：" + TimeUtils.formatDuration(info.countDownTime));
                    } else {
                        binding.getRoot().post(new PostEventRunnable(new QiangDanDeleteEvent(info.getRobbedNo())));
                    }
                    break;
                case "QDZT30":
                case "QDZT40":
                case "QDZT50":
                    // Closed statuses hide the countdown but leave the rob button's visibility as
                    // it was.
                    binding.llCountDown.setVisibility(View.GONE);
                    break;
                case "QDZT25":
                    //已抢单

                    binding.llCountDown.setVisibility(View.VISIBLE);
                    // Only type "QTLX30" keeps a button after robbing, labelled for a repeat rob.
                    if (info.getRobbedType().equals("QTLX30")) {
                        //循环抢单
                        binding.tvRob.setVisibility(View.VISIBLE);
                        binding.tvRob.setText("循环抢单");
                    } else {
                        binding.tvRob.setVisibility(View.GONE);
                    }
                    // When the end countdown runs out, the order becomes "QDZT30" with its new
                    // status name, and the row shows the ended text at once.
                    if (info.countDownTime < 0) {
                        info.setRobbedStatus("QDZT30");
                        info.setRobbedStatusName("待确认");
                        binding.tvCountDown.setText("已结束");

                    } else {
                        binding.tvCountDown.setText("结束倒计时：" + TimeUtils.formatDuration(info.countDownTime));
                    }
                    break;
            }
            // New listeners are attached on every bind, so they always hold the order now shown in
            // this row, not one from a recycled holder.
            binding.tvRob.setOnClickListener(new ShowDialogListener(this, info));

            binding.getRoot().setOnClickListener(new OpenDetailClickListener(this, info));
            if (info.getRobbedItemModels() != null) {
                setupSubList(binding, info);
            }
        }
    }

    /**
     * Builds a fresh sub adapter on each bind and makes the nested list static. Nested scrolling,
     * pull refresh and load more are all turned off, and the list is marked as having no more
     * pages. Clicking any sub-item opens the parent order's detail page.
     */
    private void setupSubList(ItemRobbedBinding binding, QiangDanResult.QiangDan.QiangDanInfo info) {
        QiangDanListSubAdapter adapter = new QiangDanListSubAdapter(context);
        // The sub adapter reads these four parent values for every sub-row it binds.
        adapter.setRobInfo(info.getRobbedType(), info.getPickNo(), info.getTotalTrainNum(), info.getSurplusTrainNum());
        binding.rvItems.setAdapter(adapter);
        binding.rvItems.setNestedScrollingEnabled(false);
        MyLinearLayoutManager layoutManager =
                new MyLinearLayoutManager(context);
        binding.rvItems.setLayoutManager(layoutManager);
        binding.rvItems.setPullRefreshEnabled(false);
        binding.rvItems.setLoadingMoreEnabled(false);
        binding.rvItems.setNoMore(true);
        adapter.setData(info.getRobbedItemModels());
        adapter.setItemClickListener2(new OpenDetailRefreshListener(this, info));
    }

    /**
     * Both fields are replaced on each showRobDialog call, so only the latest dialog and its views
     * are kept.
     */
    Dialog dialog;
    DialogRobBinding binding;

    /**
     * Builds and shows the confirm dialog for one order. For company type "YHLX20" the vehicle row
     * is always shown, and the capacity row only for rob type "QTLX20". Other company types see
     * neither row.
     */
    void showRobDialog(QiangDanResult.QiangDan.QiangDanInfo info) {
        View view = View.inflate(context, R.layout.qiang_dan_ensure_dialog, null);
        binding = DataBindingUtil.bind(view);
        if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
            if ("QTLX30".equals(info.getRobbedType())) {
                // 循环抢单
                binding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                binding.carCapacityLayout.setVisibility(View.GONE);
            } else {
                if ("QTLX20".equals(info.getRobbedType())) {
                    binding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                    binding.carCapacityLayout.setVisibility(View.VISIBLE);

                } else {
                    binding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                    binding.carCapacityLayout.setVisibility(View.GONE);
                }
            }
            // An order that already has a vehicle prefills it with its weight, a null weight
            // becoming empty text. Otherwise the user's default vehicle is requested into the same
            // two views.
            if (info.getVehicleNo() != null) {
                binding.vehicleNoText.setText(info.getVehicleNo());
                binding.carCapacityInput.setText(info.getWeight() == null ? "" : info.getWeight());
            } else {
                loadCarList(binding.vehicleNoText, binding.carCapacityInput);
            }
        } else {
            binding.vehicleInfoLayout.setVisibility(View.GONE);
            binding.carCapacityLayout.setVisibility(View.GONE);
        }
        binding.originAddressText.setText(info.getOriginAddress());
        binding.destinationAddressText.setText(info.getDestinationAddress());
        binding.settleTypeText.setText(info.getSettleTypeName());
        binding.priceText.setText(info.getPrice());
        binding.unitText.setText(info.getUnit());
        binding.hiredTypeText.setText(info.getHiredTypeName());
        binding.companyNameText.setText(info.getCompanyName());
        binding.carCapacityInput.addTextChangedListener(new DecimalInputWatcher(binding.carCapacityInput, 3, 4));

        // Tapping the plate opens the car manager rather than editing the text.
        binding.vehicleNoText.setOnClickListener(new AdapterCarManagerListener(this));

        binding.confirmButton.setOnClickListener(new RobClickListener(this, info));
        binding.cancelButton.setOnClickListener(new CancelDialogListener(this));

        dialog = new CenterDialog(context, view, true, true);
        dialog.show();
    }

    /**
     * Requests page 1 with up to 100 of the user's vehicles, handing both views to the callback;
     * only vehicles in that first page can be picked as the default.
     */
    private void loadCarList(TextView view, EditText text) {
        Map<String, String> param = new HashMap<>();
        param.put("page", "1");
        param.put("length", "100");
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requsetCompanyType", UserSession.getInstance().getUser().getCompanyType());
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        RequestApi.getUserVehicle(context,
                param,
                new CarInfoCallback(this, context, new GsonParser(), view, text));
    }
}
