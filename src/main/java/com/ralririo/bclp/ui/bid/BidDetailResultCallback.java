/*
 * Turns the bid-detail response into the list items and bottom input panels of BidDetailActivity
 * by writing straight into the activity's fields: tenderBidInfos, bidItems, the title, the two
 * panels and the two inputs. The result then goes to the adapter. The branch taken depends on four
 * things: the bid status, whether the business source is "0200", whether the category is 中厚板, and
 * the charter flag isHired(). Statuses other than "10" and "60" build read-only result rows. Those
 * two statuses build offer-entry rows and prefill the inputs from the first TenderBidInfo. A
 * non-100 code, null data or a failed call refreshes the adapter with whatever bidItems already
 * holds and marks the list as having no more.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidCapacity;
import com.ralririo.bclp.ui.bid.bean.BidDetailResult;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouHeader;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem1;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem2;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouTail;
import com.ralririo.bclp.ui.bid.bean.BidOffer;
import com.ralririo.bclp.ui.bid.bean.BidResultHeader;
import com.ralririo.bclp.ui.bid.bean.BidYingKouCountDown;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceChartered;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceUnit;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps the activity for the life of the request. Both callbacks read and change its
 * package-visible fields directly instead of going through methods.
 */
class BidDetailResultCallback extends ResultCallback<BidDetailResult> {
    final BidDetailActivity activityRef;

    /**
     * The context and request go to ResultCallback unchanged; the activity reference is used only
     * by the two callbacks below.
     */
    BidDetailResultCallback(BidDetailActivity bidDetailActivity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        activityRef = bidDetailActivity;
    }

    @Override
    public void onSuccess(BidDetailResult response, int id) {
        BidDetailActivity bidDetailActivity = activityRef;

        // Only code 100 counts as success; any other code ends in the last else branch with the
        // server's getMsg() text in a toast.
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // The raw list is stored on the activity before any branching. The offer-entry
                // branch below reads bidDetailActivity.tenderBidInfos and its first entry, not the
                // local response.
                bidDetailActivity.tenderBidInfos = response.getData();
                // Any bid status other than "10" and "60" takes this branch. Both bottom input
                // panels are hidden because nothing can be entered here.
                if (!"10".equals(bidDetailActivity.bidInfo.getBidStatus()) && !"60".equals(bidDetailActivity.bidInfo.getBidStatus())) {//为不可投标状态
                    bidDetailActivity.binding.firstPanel.setVisibility(View.GONE);
                    bidDetailActivity.binding.secondPanel.setVisibility(View.GONE);

                    bidDetailActivity.getTitleTextView().setText("详情");
                    if (response.getData() != null) {
                        List<BidDetailResult.TenderBidInfo> tenderBidInfos = response.getData();

                        // Source "0200" gets per-carrier header rows. Any other source gets one
                        // BidResultHeader followed by the raw TenderBidInfo objects, which the
                        // adapter receives as items themselves.
                        if ("0200".equals(bidDetailActivity.bidInfo.getBusinessSource())) {
                            if (("中厚板".equals(bidDetailActivity.bidInfo.getCategoryName()))) {//中厚板
                                // For 中厚板, entries are grouped by carrier through the activity's
                                // groupByCarrier. Each group becomes one header, one Item1 row per
                                // entry and one tail row, in that order in bidItems.
                                List<ArrayList<BidDetailResult.TenderBidInfo>> list = bidDetailActivity.groupByCarrier(tenderBidInfos);
                                for (ArrayList<BidDetailResult.TenderBidInfo> tenderBidInfoSubs : list) {
                                    BidDetailResultYingKouHeader header = new BidDetailResultYingKouHeader();
                                    // The header takes carrier code, name, status name and status
                                    // colour from the first entry of the group only.
                                    header.carrierCode = tenderBidInfoSubs.get(0).getCarrierCode();
                                    header.carrierName = tenderBidInfoSubs.get(0).getCarrierName();
                                    header.bidStatusName = tenderBidInfoSubs.get(0).getBidStatusName();
                                    header.bidStatusColor = tenderBidInfoSubs.get(0).getBidStatusColor();
                                    bidDetailActivity.bidItems.add(header);

                                    for (BidDetailResult.TenderBidInfo tbi : tenderBidInfoSubs) {
                                        BidDetailResultYingKouItem1 item1 = new BidDetailResultYingKouItem1();
                                        item1.left = tbi.getShowText();
                                        // A reference capacity of "--" is shown as is; any other
                                        // value gets "t" appended, e.g. "12.5" becomes "12.5t".
                                        item1.middle = "--".equals(tbi.getRefCapacity()) ? "--" : tbi.getRefCapacity() + "t";
                                        // Charter bids leave the per-row price column blank; for
                                        // them the price is shown once per carrier in the tail row
                                        // built below.
                                        if (bidDetailActivity.bidInfo.isHired()) {
                                            item1.right = "";
                                        } else {
                                            // A status other than "40", "50" or "30" matches no
                                            // case, so item1.right is not assigned here.
                                            switch (tbi.getStatus()) {
                                                case "40":

                                                    // In status 40 the price is visible only when the
                                                    // logged-in user's company id equals the row's
                                                    // carrier code; for any other carrier it is masked
                                                    // as "***". An offer of "350" shows as "350¥", and
                                                    // an empty offer as "--¥".
                                                    if (UserSession.getInstance().getUser().getCompanyId().equals(tbi.getCarrierCode())) {//自己人
                                                        item1.right = TextUtils.isEmpty(tbi.getOfferPrice()) ? "--¥" : tbi.getOfferPrice() + "¥";
                                                    } else {
                                                        item1.right = "***";
                                                    }
                                                    break;
                                                case "50":
                                                    if (UserSession.getInstance().getUser().getCompanyId().equals(tbi.getCarrierCode())) {
                                                        // In status 50 the user's own carrier sees the bid
                                                        // price when one exists; otherwise the offer price
                                                        // is shown, and "--" if that is empty too.
                                                        if (TextUtils.isEmpty(tbi.getBidPrice())) {
                                                            item1.right = TextUtils.isEmpty(tbi.getOfferPrice()) ? "--¥" : tbi.getOfferPrice() + "¥";
                                                        } else {
                                                            item1.right = tbi.getBidPrice() + "¥";

                                                        }
                                                    } else {
                                                        item1.right = "***";
                                                    }
                                                    break;
                                                case "30":
                                                    // For status "30", visibility depends only on the
                                                    // response-level isOfferPrice flag, not on who the
                                                    // carrier is. Every row shows its own bid
                                                    // price.
                                                    if (response.isOfferPrice()) {
                                                        // An empty bid price here shows as "--¥", e.g. bid
                                                        // "420" gives "420¥".
                                                        item1.right = (TextUtils.isEmpty(tbi.getBidPrice()) ? "--" : tbi.getBidPrice()) + "¥";
                                                    } else {
                                                        item1.right = "***";
                                                    }

                                                    break;
                                            }
                                        }

                                        // Rows are added in the order the group lists them,
                                        // between the header and the tail.
                                        bidDetailActivity.bidItems.add(item1);
                                    }

                                    BidDetailResultYingKouTail item2 = new BidDetailResultYingKouTail();
                                    // The tail values come from the first entry of the group. "--"
                                    // stays as is; otherwise a unit is appended, e.g. ratio "40"
                                    // gives "中标比例：40%" and capacity "30" gives "运力：30t".
                                    item2.right = "中标比例：" + ("--".equals(tenderBidInfoSubs.get(0).getDistributionRatio()) ? "--" : tenderBidInfoSubs.get(0).getDistributionRatio() + "%");
                                    item2.left = "运力：" + ("--".equals(tenderBidInfoSubs.get(0).getCapacity()) ? "--" : tenderBidInfoSubs.get(0).getCapacity() + "t");
                                    // Only charter bids show a price in the tail, as one price for
                                    // the whole carrier group. Unit-price bids leave middle empty
                                    // because each row already carries its price.
                                    if (bidDetailActivity.bidInfo.isHired()) {
                                        switch (tenderBidInfoSubs.get(0).getStatus()) {
                                            case "40":

                                                if (UserSession.getInstance().getUser().getCompanyId().equals(tenderBidInfoSubs.get(0).getCarrierCode())) {//自己人
                                                    item2.middle = "投标包车价(¥):" + (TextUtils.isEmpty(tenderBidInfoSubs.get(0).getOfferPrice()) ? "--" : tenderBidInfoSubs.get(0).getOfferPrice());
                                                } else {
                                                    item2.middle = "投标包车价(¥):***";
                                                }
                                                break;
                                            case "50":
                                                // In status 50 the label switches from 投标包车价 to
                                                // 中标包车价 once a bid price exists. Other carriers see
                                                // the same label switch, but with the value masked
                                                // as "***".
                                                if (UserSession.getInstance().getUser().getCompanyId().equals(tenderBidInfoSubs.get(0).getCarrierCode())) {//自己人
                                                    if (TextUtils.isEmpty(tenderBidInfoSubs.get(0).getBidPrice())) {
                                                        item2.middle = "投标包车价(¥):" + (TextUtils.isEmpty(tenderBidInfoSubs.get(0).getOfferPrice()) ? "--" : tenderBidInfoSubs.get(0).getOfferPrice());
                                                    } else {
                                                        item2.middle = "中标包车价(¥):" + tenderBidInfoSubs.get(0).getBidPrice();
                                                    }
                                                } else {
                                                    if (TextUtils.isEmpty(tenderBidInfoSubs.get(0).getBidPrice())) {
                                                        item2.middle = "投标包车价(¥):***";
                                                    } else {
                                                        item2.middle = "中标包车价(¥):***";
                                                    }
                                                }
                                                break;

                                            case "30":
                                                // As in the per-row case, status 30 depends only on
                                                // response.isOfferPrice(), not on whether the
                                                // carrier is the user's own.
                                                if (response.isOfferPrice()) {
                                                    item2.middle = "中标包车价(¥):：" + (TextUtils.isEmpty(tenderBidInfoSubs.get(0).getBidPrice()) ? "--" : tenderBidInfoSubs.get(0).getBidPrice());
                                                } else {
                                                    item2.middle = "中标包车价(¥):：***";
                                                }

                                                break;
                                        }
                                    } else {
                                        item2.middle = "";
                                    }

                                    // The tail closes the group, so the next carrier's header
                                    // follows directly after it.
                                    bidDetailActivity.bidItems.add(item2);
                                }
                            } else {
                                // For categories other than 中厚板, each TenderBidInfo gets its own
                                // header and one Item2 card, with no grouping by carrier.
                                for (BidDetailResult.TenderBidInfo tenderBidInfo : tenderBidInfos) {
                                    BidDetailResultYingKouHeader header = new BidDetailResultYingKouHeader();
                                    header.carrierCode = tenderBidInfo.getCarrierCode();
                                    header.carrierName = tenderBidInfo.getCarrierName();
                                    header.bidStatusName = tenderBidInfo.getBidStatusName();
                                    header.bidStatusColor = tenderBidInfo.getBidStatusColor();
                                    bidDetailActivity.bidItems.add(header);

                                    BidDetailResultYingKouItem2 item1 = new BidDetailResultYingKouItem2();
                                    // A "--" reference capacity yields "运量(t)：--"; any other
                                    // value, e.g. "8", yields "运量：(t)8". The capacity on the next
                                    // lines is prefixed without any "--" check.
                                    item1.refCapacity = "--".equals(tenderBidInfo.getRefCapacity()) ? "运量(t)：--" : "运量：(t)" + tenderBidInfo.getRefCapacity();
                                    item1.distributionRatio = "中标比例：" + ("--".equals(tenderBidInfo.getDistributionRatio()) ? "--" : tenderBidInfo.getDistributionRatio() + "%");
                                    item1.capacity = "运力：(t)" + tenderBidInfo.getCapacity();
                                    // The price label follows isHired(): 包车价 for charter bids, 单价
                                    // for unit-price bids. In statuses 40 and 50, carriers other
                                    // than the user's own see "--" rather than "***". In status 50
                                    // the user's own carrier sees the bid price first, falling
                                    // back to the offer price.
                                    switch (tenderBidInfo.getStatus()) {
                                        case "40":
                                            if (UserSession.getInstance().getUser().getCompanyId().equals(tenderBidInfo.getCarrierCode())) {
                                                if (bidDetailActivity.bidInfo.isHired()) {
                                                    item1.price = "包车价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getOfferPrice()) ? "--" : tenderBidInfo.getOfferPrice());
                                                } else {
                                                    item1.price = "单价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getOfferPrice()) ? "--" : tenderBidInfo.getOfferPrice());
                                                }
                                            } else {
                                                if (bidDetailActivity.bidInfo.isHired()) {
                                                    item1.price = "包车价（¥）:--";
                                                } else {
                                                    item1.price = "单价（¥）:--";
                                                }
                                            }

                                            break;
                                        case "50":
                                            if (UserSession.getInstance().getUser().getCompanyId().equals(tenderBidInfo.getCarrierCode())) {
                                                if (bidDetailActivity.bidInfo.isHired()) {
                                                    if (TextUtils.isEmpty(tenderBidInfo.getBidPrice())) {
                                                        item1.price = "包车价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getOfferPrice()) ? "--" : tenderBidInfo.getOfferPrice());
                                                    } else {
                                                        item1.price = "包车价（¥）:" + tenderBidInfo.getBidPrice();
                                                    }
                                                } else {
                                                    if (TextUtils.isEmpty(tenderBidInfo.getBidPrice())) {
                                                        item1.price = "单价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getOfferPrice()) ? "--" : tenderBidInfo.getOfferPrice());
                                                    } else {
                                                        item1.price = "单价（¥）:" + tenderBidInfo.getBidPrice();
                                                    }
                                                }
                                            } else {
                                                if (bidDetailActivity.bidInfo.isHired()) {
                                                    item1.price = "包车价（¥）:--";
                                                } else {
                                                    item1.price = "单价（¥）:--";
                                                }
                                            }
                                            break;

                                        case "30":
                                            // In status 30 the price is shown only when
                                            // response.isOfferPrice() is true; otherwise it is
                                            // masked as "***", whichever carrier the row belongs
                                            // to.
                                            if (bidDetailActivity.bidInfo.isHired()) {

                                                if (response.isOfferPrice()) {
                                                    item1.price = "包车价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getBidPrice()) ? "--" : tenderBidInfo.getBidPrice());
                                                } else {
                                                    item1.price = "包车价（¥）:***";

                                                }
                                            } else {
                                                if (response.isOfferPrice()) {
                                                    item1.price = "单价（¥）:" + (TextUtils.isEmpty(tenderBidInfo.getBidPrice()) ? "--" : tenderBidInfo.getBidPrice());
                                                } else {
                                                    item1.price = "单价（¥）:***";
                                                }

                                            }
                                            break;
                                    }

                                    bidDetailActivity.bidItems.add(item1);
                                }
                            }
                        } else {
                            // Sources other than "0200" get one summary header. The marked price
                            // takes priority over the reference price; if both are empty, priceKey
                            // and price are left unset.
                            BidResultHeader header = new BidResultHeader();
                            if (!TextUtils.isEmpty(bidDetailActivity.bidInfo.getMarkedPrice())) {
                                header.priceKey = bidDetailActivity.bidInfo.isHired() ? "拦标价(元):" : "拦标价(元/t):";
                                String price = bidDetailActivity.bidInfo.getMarkedPrice();
                                // The settle type name is appended directly with no separator,
                                // e.g. "500" followed by that name.
                                header.price = price + bidDetailActivity.bidInfo.getSettleTypeName();
                            } else if (!TextUtils.isEmpty(bidDetailActivity.bidInfo.getReferencePrice())) {
                                header.priceKey = bidDetailActivity.bidInfo.isHired() ? "参考价(元):" : "参考价(元/t):";
                                String price = bidDetailActivity.bidInfo.getReferencePrice();
                                header.price = price + bidDetailActivity.bidInfo.getSettleTypeName();
                            }

                            // The winning-price line is set only when the overall bid status is
                            // "30", and uses bidInfo's bid price rather than any entry's.
                            if ("30".equals(bidDetailActivity.bidInfo.getBidStatus())) {
                                header.bidPrice = (bidDetailActivity.bidInfo.isHired() ? "中标价(元):" : "中标价(元/t):") + bidDetailActivity.bidInfo.getBidPrice();
                            }

                            bidDetailActivity.bidItems.add(header);

                            if (tenderBidInfos == null) {
                                tenderBidInfos = new ArrayList<>();
                            }
                            // Each TenderBidInfo follows the header as its own list item, in
                            // response order.
                            for (BidDetailResult.TenderBidInfo tenderBidInfo : tenderBidInfos) {
                                bidDetailActivity.bidItems.add(tenderBidInfo);
                            }
                        }
                    } else {
                        bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
                        bidDetailActivity.binding.recyclerView.c();
                        bidDetailActivity.binding.recyclerView.b();
                        bidDetailActivity.binding.recyclerView.setNoMore(true);
                        ToastUtil.showToast(bidDetailActivity.activityContext, "数据获取失败");
                        return;
                    }

                } else {//可投标状态

                    // This branch covers statuses "10" and "60": the title becomes 出价, and items
                    // and panels are set up for entering an offer.
                    bidDetailActivity.getTitleTextView().setText("出价");
                    if ("0200".equals(bidDetailActivity.bidInfo.getBusinessSource())) {
                        // Every "0200" offer screen starts with a countdown item whose value comes
                        // from bidInfo.countDownTime.
                        BidYingKouCountDown bidYingKouCountDown = new BidYingKouCountDown();
                        bidYingKouCountDown.countdown = bidDetailActivity.bidInfo.countDownTime;
                        bidDetailActivity.bidItems.add(bidYingKouCountDown);

                        if (("中厚板".equals(bidDetailActivity.bidInfo.getCategoryName()))) {//中厚板
                            // For 中厚板 charter bids, each TenderBidInfo becomes a price-band row.
                            // It carries the length and width intervals, relationship and id, and
                            // a "--" reference capacity is shown as an empty string.
                            if (bidDetailActivity.bidInfo.isHired()) {
                                //价格带 只有包车
                                for (BidDetailResult.TenderBidInfo tenderBidInfo : bidDetailActivity.tenderBidInfos) {
                                    BidYingKouPriceChartered bidYingKouPriceChartered = new BidYingKouPriceChartered();
                                    bidYingKouPriceChartered.lengthLIntervalClosedMm = tenderBidInfo.getLengthLIntervalClosedMm();
                                    bidYingKouPriceChartered.lengthRIntervalOpenMm = tenderBidInfo.getLengthRIntervalOpenMm();
                                    bidYingKouPriceChartered.widthLIntervalClosedMm = tenderBidInfo.getWidthLIntervalClosedMm();
                                    bidYingKouPriceChartered.widthRIntervalOpenMm = tenderBidInfo.getWidthRIntervalOpenMm();
                                    bidYingKouPriceChartered.relationship = tenderBidInfo.getRelationship();
                                    bidYingKouPriceChartered.id = tenderBidInfo.getId();
                                    bidYingKouPriceChartered.refCapacity = "--".equals(tenderBidInfo.getRefCapacity()) ? "" : tenderBidInfo.getRefCapacity();
                                    bidDetailActivity.bidItems.add(bidYingKouPriceChartered);
                                }

                                // Charter entry uses firstPanel. Both inputs are prefilled from
                                // entry 0: secondInput with the previous offer price, firstInput
                                // with the capacity, or empty when it is "--".
                                bidDetailActivity.binding.firstPanel.setVisibility(View.VISIBLE);
                                bidDetailActivity.binding.secondPanel.setVisibility(View.GONE);
                                bidDetailActivity.binding.secondInput.setText(bidDetailActivity.tenderBidInfos.get(0).getOfferPrice());
                                bidDetailActivity.binding.firstInput.setText("--".equals(bidDetailActivity.tenderBidInfos.get(0).getCapacity()) ? "" : bidDetailActivity.tenderBidInfos.get(0).getCapacity());
                                bidDetailActivity.binding.secondInput.setHint("请输入包车价");
                            } else {
                                //价格带 只有单价
                                for (BidDetailResult.TenderBidInfo tenderBidInfo : bidDetailActivity.tenderBidInfos) {
                                    // Unit-price bands also carry each entry's own offer as price,
                                    // so prices live in the list rows instead of the inputs.
                                    BidYingKouPriceUnit bidYingKouPriceUnit = new BidYingKouPriceUnit();
                                    bidYingKouPriceUnit.lengthLIntervalClosedMm = tenderBidInfo.getLengthLIntervalClosedMm();
                                    bidYingKouPriceUnit.lengthRIntervalOpenMm = tenderBidInfo.getLengthRIntervalOpenMm();
                                    bidYingKouPriceUnit.widthLIntervalClosedMm = tenderBidInfo.getWidthLIntervalClosedMm();
                                    bidYingKouPriceUnit.widthRIntervalOpenMm = tenderBidInfo.getWidthRIntervalOpenMm();
                                    bidYingKouPriceUnit.refCapacity = "--".equals(tenderBidInfo.getRefCapacity()) ? "" : tenderBidInfo.getRefCapacity();
                                    bidYingKouPriceUnit.price = tenderBidInfo.getOfferPrice();
                                    bidYingKouPriceUnit.id = tenderBidInfo.getId();
                                    bidDetailActivity.bidItems.add(bidYingKouPriceUnit);
                                }

                                // Capacity for unit-price bids comes from entry 0 and is added as
                                // a separate BidCapacity item after the bands; "--" becomes an
                                // empty string.
                                BidCapacity bidCapacity = new BidCapacity();
                                bidCapacity.capacity = "--".equals(bidDetailActivity.tenderBidInfos.get(0).getCapacity()) ? "" : bidDetailActivity.tenderBidInfos.get(0).getCapacity();
                                bidDetailActivity.bidItems.add(bidCapacity);

                                // Here firstPanel is hidden and secondPanel shown, the same panel
                                // layout used for non-"0200" sources.
                                bidDetailActivity.binding.firstPanel.setVisibility(View.GONE);
                                bidDetailActivity.binding.secondPanel.setVisibility(View.VISIBLE);
                            }


                        } else {//非中厚板
                            // Other "0200" categories reuse firstPanel. Only the price hint
                            // differs between charter and unit price, and both inputs are
                            // prefilled from entry 0 as in the 中厚板 charter case.
                            bidDetailActivity.binding.firstPanel.setVisibility(View.VISIBLE);
                            bidDetailActivity.binding.secondPanel.setVisibility(View.GONE);
                            if (bidDetailActivity.bidInfo.isHired()) {
                                bidDetailActivity.binding.secondInput.setHint("请输入包车价");
                            } else {
                                bidDetailActivity.binding.secondInput.setHint("请输入单价");
                            }
                            bidDetailActivity.binding.secondInput.setText(bidDetailActivity.tenderBidInfos.get(0).getOfferPrice());
                            bidDetailActivity.binding.firstInput.setText("--".equals(bidDetailActivity.tenderBidInfos.get(0).getCapacity()) ? "" : bidDetailActivity.tenderBidInfos.get(0).getCapacity());
                        }

                    } else {
                        // Other sources put everything into a single BidOffer card and use the
                        // submit bar. Its label follows the charter flag.
                        bidDetailActivity.binding.firstPanel.setVisibility(View.GONE);
                        bidDetailActivity.binding.secondPanel.setVisibility(View.VISIBLE);
                        BidOffer bidOffer = new BidOffer();
                        if (!TextUtils.isEmpty(bidDetailActivity.bidInfo.getMarkedPrice())) { //如果拦标价有值，否则参考价有值
                            bidOffer.priceKey = bidDetailActivity.bidInfo.isHired() ? "拦标价(元):" : "拦标价(元/t):";
                            String price = bidDetailActivity.bidInfo.getMarkedPrice();
                            bidOffer.price = price + bidDetailActivity.bidInfo.getSettleTypeName();
                        } else if (!TextUtils.isEmpty(bidDetailActivity.bidInfo.getReferencePrice())) {
                            bidOffer.priceKey = bidDetailActivity.bidInfo.isHired() ? "参考价(元):" : "参考价(元/t):";
                            String price = bidDetailActivity.bidInfo.getReferencePrice();
                            bidOffer.price = price + bidDetailActivity.bidInfo.getSettleTypeName();
                        }

                        // The countdown and capacity come from bidInfo, while offerPrice is the
                        // previous offer read from entry 0 of the response.
                        bidOffer.countdown = bidDetailActivity.bidInfo.countDownTime;
                        bidOffer.capacity = bidDetailActivity.bidInfo.getCapacity();
                        bidOffer.offerPrice = bidDetailActivity.tenderBidInfos.get(0).getOfferPrice();

                        bidDetailActivity.bidItems.add(bidOffer);
                    }
                    bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
                }


                // The read-only and offer-entry paths both end here: the adapter receives the
                // accumulated bidItems, then the list's c() and b() are called. Unlike the failure
                // paths, setNoMore is not called.
                bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
                bidDetailActivity.binding.recyclerView.c();
                bidDetailActivity.binding.recyclerView.b();
            } else {
                // Code 100 with null data shows a fixed failure toast after refreshing the list
                // with the current bidItems.
                bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
                bidDetailActivity.binding.recyclerView.c();
                bidDetailActivity.binding.recyclerView.b();
                bidDetailActivity.binding.recyclerView.setNoMore(true);
                ToastUtil.showToast(bidDetailActivity.activityContext, "数据获取失败");
            }
        } else {
            // Non-100 codes show the server's own message, after the same list refresh as the
            // null-data case.
            bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
            bidDetailActivity.binding.recyclerView.c();
            bidDetailActivity.binding.recyclerView.b();
            bidDetailActivity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(bidDetailActivity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A failed call shows no toast. It prints the stack trace, refreshes the adapter with the
        // current bidItems and marks the list as having no more.
        e.printStackTrace();
        BidDetailActivity bidDetailActivity = activityRef;
        bidDetailActivity.adapter.setData(bidDetailActivity.bidItems);
        bidDetailActivity.binding.recyclerView.c();
        bidDetailActivity.binding.recyclerView.b();
        bidDetailActivity.binding.recyclerView.setNoMore(true);
    }
}
