/*
 * Turns a layout resource id and an inflated root view into the binding object built for that
 * layout, and turns a layout tag string back into a resource id. getDataBinder maps the resource
 * id to a dense code from 1 to 222 through layoutIdToCode, reads the root view's tag, and passes
 * both to one of five bindingsPart methods chosen by the code's block of 50. Each part method
 * matches the tag against one fixed string and constructs one binding class, or throws.
 * getLayoutId does the reverse lookup through the lazily built LayoutNameMap, and
 * collectDependencies supplies the library's own mapper.
 */
package com.cy.ganggang.bclp;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;

import com.cy.ganggang.bclp.binding.ThreeTextBinding;
import com.cy.ganggang.bclp.binding.FiveLayoutsBinding;
import com.cy.ganggang.bclp.binding.RadioPagerBinding;
import com.cy.ganggang.bclp.binding.RecyclerTextsBinding;
import com.cy.ganggang.bclp.binding.RecyclerLinearBinding;
import com.cy.ganggang.bclp.binding.MapLinearBinding;
import com.cy.ganggang.bclp.binding.IdentifyDetailFormBinding;
import com.cy.ganggang.bclp.binding.FrameLinearBinding;
import com.cy.ganggang.bclp.binding.BidDetailItemBinding;
import com.cy.ganggang.bclp.binding.RelativeThreeViewBinding;
import com.cy.ganggang.bclp.binding.RecyclerListBinding;
import com.cy.ganggang.bclp.binding.ProfileDetailBinding;
import com.cy.ganggang.bclp.binding.RecyclerConstraintBinding;
import com.cy.ganggang.bclp.binding.LinearTextBinding;
import com.cy.ganggang.bclp.binding.ScrollEditBinding;
import com.cy.ganggang.bclp.binding.LinearTabBinding;
import com.cy.ganggang.bclp.binding.RelativeThreeTextBinding;
import com.cy.ganggang.bclp.binding.RelativeEditRecyclerBinding;
import com.cy.ganggang.bclp.binding.JieDanListItemMainDingXiangBinding;
import com.cy.ganggang.bclp.binding.TouBiaoLiuXiangItemBinding;
import com.cy.ganggang.bclp.binding.ActivityMessageNotifyBinding;
import com.cy.ganggang.bclp.binding.ChangePswFragmentLayoutBinding;
import com.cy.ganggang.bclp.binding.IdentifyResultBinding;
import com.cy.ganggang.bclp.binding.QiangDanListBaseFragmentBinding;
import com.cy.ganggang.bclp.binding.BidHistoryFragBinding;
import com.cy.ganggang.bclp.binding.DispatchSelectVechicleRecycleItemBinding;
import com.cy.ganggang.bclp.binding.JieDanListItemMainJingQiangBinding;
import com.cy.ganggang.bclp.binding.TouBiaoNowDetailActBinding;
import com.cy.ganggang.bclp.binding.ActivityPickUpBinding;
import com.cy.ganggang.bclp.binding.ChildDispatchSearchActivityBinding;
import com.cy.ganggang.bclp.binding.IndexBannerBinding;
import com.cy.ganggang.bclp.binding.QiangDanListItemBinding;
import com.cy.ganggang.bclp.binding.BidListActBinding;
import com.cy.ganggang.bclp.binding.DispatchingActivityBinding;
import com.cy.ganggang.bclp.binding.JieDanListMainItemBinding;
import com.cy.ganggang.bclp.binding.TouBiaoPinMingItemBinding;
import com.cy.ganggang.bclp.binding.ActivityProMesBinding;
import com.cy.ganggang.bclp.binding.DataStartToEndHeaderViewBinding;
import com.cy.ganggang.bclp.binding.IndexBiddingFragmentBinding;
import com.cy.ganggang.bclp.binding.QiangDanListSubItemBinding;
import com.cy.ganggang.bclp.binding.BidListFragmentBinding;
import com.cy.ganggang.bclp.binding.DriverAddActivityBinding;
import com.cy.ganggang.bclp.binding.JieDanListSubItemBinding;
import com.cy.ganggang.bclp.binding.TouBiaoSearchDialogBinding;
import com.cy.ganggang.bclp.binding.ActivityQrcodeBinding;
import com.cy.ganggang.bclp.binding.DialogChooseItemBinding;
import com.cy.ganggang.bclp.binding.BannerBinding;
import com.cy.ganggang.bclp.binding.SearchFormBinding;
import com.cy.ganggang.bclp.binding.BidInfoBinding;
import com.cy.ganggang.bclp.binding.RecyclerBinding;
import com.cy.ganggang.bclp.binding.EditFormBinding2;
import com.cy.ganggang.bclp.binding.RecordListBinding;
import com.cy.ganggang.bclp.binding.RootLayoutBinding;
import com.cy.ganggang.bclp.binding.InfoRowBinding;
import com.cy.ganggang.bclp.binding.RecyclerPanelBindingImpl;
import com.cy.ganggang.bclp.binding.ScrollFormBindingImpl;
import com.cy.ganggang.bclp.binding.CheckItemBindingImpl;
import com.cy.ganggang.bclp.binding.EditInfoBindingImpl;
import com.cy.ganggang.bclp.binding.FrameContainerBindingImpl;
import com.cy.ganggang.bclp.binding.EditFormBindingImpl;
import com.cy.ganggang.bclp.binding.BankCardBindingImpl;
import com.cy.ganggang.bclp.binding.FourTextBindingImpl;
import com.cy.ganggang.bclp.binding.BiddingItemBindingImpl;
import com.cy.ganggang.bclp.binding.ImageTextLayoutBinding;
import com.cy.ganggang.bclp.binding.RecyclerPanelBinding2;
import com.cy.ganggang.bclp.binding.TwoTextBinding2;
import com.cy.ganggang.bclp.binding.RadioViewPagerBinding;
import com.cy.ganggang.bclp.binding.ButtonEditPanelBinding;
import com.cy.ganggang.bclp.binding.ViewTextItemBinding;
import com.cy.ganggang.bclp.binding.ImageTextRowBinding;
import com.cy.ganggang.bclp.binding.QrCodeDetailBinding;
import com.cy.ganggang.bclp.binding.BankCardDetailBinding;
import com.cy.ganggang.bclp.binding.RecyclerOnlyBinding;
import com.cy.ganggang.bclp.binding.ButtonEditFormBinding;
import com.cy.ganggang.bclp.binding.RecyclerListBinding3;
import com.cy.ganggang.bclp.binding.ButtonRecyclerListBinding;
import com.cy.ganggang.bclp.binding.ButtonListBinding3;
import com.cy.ganggang.bclp.binding.CarInfoDetailBindingImpl;
import com.cy.ganggang.bclp.binding.FormBindingImpl;
import com.cy.ganggang.bclp.binding.RecyclerBaseBindingImpl;
import com.cy.ganggang.bclp.binding.RecyclerBindingImpl;
import com.cy.ganggang.bclp.binding.CustomEditBindingImpl;
import com.cy.ganggang.bclp.binding.ProfileBindingImpl;
import com.cy.ganggang.bclp.binding.GridButtonBindingImpl;
import com.cy.ganggang.bclp.binding.RadioPagerBindingImpl;
import com.cy.ganggang.bclp.binding.TextStatsBindingImpl;
import com.cy.ganggang.bclp.binding.ImageListBindingImpl;
import com.cy.ganggang.bclp.binding.ViewPagerBindingImpl;
import com.cy.ganggang.bclp.binding.ListContentBinding;
import com.cy.ganggang.bclp.binding.ProfileDetailBinding2;
import com.cy.ganggang.bclp.binding.ImageTextItemBinding;
import com.cy.ganggang.bclp.binding.MapPanelBinding;
import com.cy.ganggang.bclp.binding.ButtonListBinding4;
import com.cy.ganggang.bclp.binding.CardFormBinding;
import com.cy.ganggang.bclp.binding.InputButtonBinding;
import com.cy.ganggang.bclp.binding.RecyclerListBinding4;
import com.cy.ganggang.bclp.binding.BiddingDetailBindingImpl;
import com.cy.ganggang.bclp.binding.CollapsingToolbarBindingImpl;
import com.cy.ganggang.bclp.binding.EditFormBindingImpl2;
import com.cy.ganggang.bclp.binding.MapInfoBindingImpl;
import com.cy.ganggang.bclp.binding.RecyclerBindingImpl2;
import com.cy.ganggang.bclp.binding.TextTripleBindingImpl;
import com.cy.ganggang.bclp.binding.ProgressDetailBindingImpl;
import com.cy.ganggang.bclp.binding.BiddingInfoBinding;
import com.cy.ganggang.bclp.binding.ListPageBinding;
import com.cy.ganggang.bclp.binding.FormPageBinding;
import com.cy.ganggang.bclp.binding.WaybillBinding2;
import com.cy.ganggang.bclp.binding.SingleTextBinding3;
import com.cy.ganggang.bclp.binding.DetailBinding;
import com.cy.ganggang.bclp.binding.ItemEmptyBinding;
import com.cy.ganggang.bclp.binding.RiGangPaiDuiActivityBinding;
import com.cy.ganggang.bclp.binding.ActivityAddCarBinding;
import com.cy.ganggang.bclp.binding.BiddingGradFragmentBinding;
import com.cy.ganggang.bclp.binding.GrabActivityBinding;
import com.cy.ganggang.bclp.binding.LineUpMainActBinding;
import com.cy.ganggang.bclp.binding.WaybillDetailReceiptsBinding;
import com.cy.ganggang.bclp.binding.TitleBarContentBinding;
import com.cy.ganggang.bclp.binding.WaybillInfoBinding;
import com.cy.ganggang.bclp.binding.ButtonPanelBinding;
import com.cy.ganggang.bclp.binding.ItemGridBinding;
import com.cy.ganggang.bclp.binding.TabPagerContentBinding;
import com.cy.ganggang.bclp.binding.RecordListContentBinding;
import com.cy.ganggang.bclp.binding.FormInputContentBinding;
import com.cy.ganggang.bclp.binding.WaybillDetailSubItemBinding;
import com.cy.ganggang.bclp.binding.BaseTitlebarBinding;
import com.cy.ganggang.bclp.binding.DiaoDuListItemMainJingQiangBinding;
import com.cy.ganggang.bclp.binding.ItemFollowCompanyBinding;
import com.cy.ganggang.bclp.binding.RiGangPaiDuiDetailActivityBinding;
import com.cy.ganggang.bclp.binding.SearchListBinding;
import com.cy.ganggang.bclp.binding.SearchListContentBinding;
import com.cy.ganggang.bclp.binding.BiddingInfoBinding2;
import com.cy.ganggang.bclp.binding.GrabDetailBinding;
import com.cy.ganggang.bclp.binding.MainDrawerBinding;
import com.cy.ganggang.bclp.binding.TabPagerBinding3;
import com.cy.ganggang.bclp.binding.RecordListBinding3;
import com.cy.ganggang.bclp.binding.ScheduleMainBinding;
import com.cy.ganggang.bclp.binding.PublishFormBindingImpl;
import com.cy.ganggang.bclp.binding.EditFormBindingImpl3;
import com.cy.ganggang.bclp.binding.ItemContainerBindingImpl;
import com.cy.ganggang.bclp.binding.BiddingDetailBindingImpl2;
import com.cy.ganggang.bclp.binding.ItemSegmentBindingImpl;
import com.cy.ganggang.bclp.binding.ActivityMainBindingImpl;
import com.cy.ganggang.bclp.binding.ActivityPagerBindingImpl;
import com.cy.ganggang.bclp.binding.BidDetailCapaticyBinding;
import com.cy.ganggang.bclp.binding.DiaoDuListSubItemBinding;
import com.cy.ganggang.bclp.binding.ScannerActBinding;
import com.cy.ganggang.bclp.binding.ActivityCarDispatchBinding;
import com.cy.ganggang.bclp.binding.BiddingPriceActBinding;
import com.cy.ganggang.bclp.binding.HistoryLineUpItemBinding2;
import com.cy.ganggang.bclp.binding.ItemHomePageFunctionBinding;
import com.cy.ganggang.bclp.binding.RecordListBinding4;
import com.cy.ganggang.bclp.binding.WaybillDetailBinding;
import com.cy.ganggang.bclp.binding.SingleTextBinding4;
import com.cy.ganggang.bclp.binding.BidFormBinding;
import com.cy.ganggang.bclp.binding.GridSectionBinding;
import com.cy.ganggang.bclp.binding.EditFormBinding7;
import com.cy.ganggang.bclp.binding.EditNoteBinding;
import com.cy.ganggang.bclp.binding.HistoryMainFragmentBinding;
import com.cy.ganggang.bclp.binding.ItemLineUpMesBinding;
import com.cy.ganggang.bclp.binding.MainLeftMenuItemBinding;
import com.cy.ganggang.bclp.binding.WaybillListItemBinding;
import com.cy.ganggang.bclp.binding.BidDetailHeaderBinding;
import com.cy.ganggang.bclp.binding.DispatchBaseFragBinding;
import com.cy.ganggang.bclp.binding.SettingPushSettingsBinding;
import com.cy.ganggang.bclp.binding.ActivityDriverManagerV2Binding;
import com.cy.ganggang.bclp.binding.BiddingSearchConditionActBinding;
import com.cy.ganggang.bclp.binding.HistoryMainItemBinding;
import com.cy.ganggang.bclp.binding.ItemLoadingBinding2;
import com.cy.ganggang.bclp.binding.MineFunctionItemBinding2;
import com.cy.ganggang.bclp.binding.WaybillReceiptPicItemBinding;
import com.cy.ganggang.bclp.binding.BidDetailOfferBinding;
import com.cy.ganggang.bclp.binding.DispatchDialogEditBinding;
import com.cy.ganggang.bclp.binding.TestMvpBinding;
import com.cy.ganggang.bclp.binding.ActivityFollowCompanyBinding;
import com.cy.ganggang.bclp.binding.ItemCarListBinding;
import com.cy.ganggang.bclp.binding.ActivityOrderBinding;
import com.cy.ganggang.bclp.binding.ItemMessageBinding;
import com.cy.ganggang.bclp.binding.ItemDetailBinding;
import com.cy.ganggang.bclp.binding.ActivityEditBinding;
import com.cy.ganggang.bclp.binding.ItemStatusBinding;
import com.cy.ganggang.bclp.binding.FragmentTabBinding;
import com.cy.ganggang.bclp.binding.ContentFrameBinding;
import com.cy.ganggang.bclp.binding.ActivityFollowBinding;
import com.cy.ganggang.bclp.binding.HeaderRelativeBinding;
import com.cy.ganggang.bclp.binding.ImageButtonsBinding;
import com.cy.ganggang.bclp.binding.ListFormBinding;
import com.cy.ganggang.bclp.binding.RecyclerSearchBinding;
import com.cy.ganggang.bclp.binding.EditTextFormBinding2;
import com.cy.ganggang.bclp.binding.DispatchOrderBinding;
import com.cy.ganggang.bclp.binding.DispatchOrderItemBinding;
import com.cy.ganggang.bclp.binding.MotocadeItemBinding;
import com.cy.ganggang.bclp.binding.SingleLinearBinding;
import com.cy.ganggang.bclp.binding.FollowMotorcadeBinding2;
import com.cy.ganggang.bclp.binding.ListItemBinding;
import com.cy.ganggang.bclp.binding.ItemButtonBinding;
import com.cy.ganggang.bclp.binding.FormScrollBinding;
import com.cy.ganggang.bclp.binding.SearchFormBinding2;
import com.cy.ganggang.bclp.binding.BidPriceBinding;
import com.cy.ganggang.bclp.binding.ItemProMesBinding;
import com.cy.ganggang.bclp.binding.RelativeFormBindingImpl;
import com.cy.ganggang.bclp.binding.ConstraintInfoBindingImpl;
import com.cy.ganggang.bclp.binding.EditRecyclerBindingImpl;
import com.cy.ganggang.bclp.binding.BidFormBindingImpl;
import com.cy.ganggang.bclp.binding.EditFormBindingImpl4;
import com.cy.ganggang.bclp.binding.RecyclerListBindingImpl;
import com.cy.ganggang.bclp.binding.BidDetailBindingImpl;
import com.cy.ganggang.bclp.binding.EditFrameBindingImpl;
import com.cy.ganggang.bclp.binding.ItemRobbillSubViewBinding;
import com.cy.ganggang.bclp.binding.TouBiaoListActivityBinding;
import com.cy.ganggang.bclp.binding.ActivityLineUpDetailBinding;
import com.cy.ganggang.bclp.binding.CarManagerItemBinding;
import com.cy.ganggang.bclp.binding.IdentifyHaveCertificateDetailFragBinding;
import com.cy.ganggang.bclp.binding.QiangDanDetailActBinding;
import com.cy.ganggang.bclp.binding.WeexFragBinding;
import com.cy.ganggang.bclp.binding.BidDetailResultYingkouHeaderBinding;
import com.cy.ganggang.bclp.binding.DispatchSearchConditionActBinding;
import com.cy.ganggang.bclp.binding.ItemTextBinding;
import com.cy.ganggang.bclp.binding.TouBiaoListBaseFragmentBinding;
import com.cy.ganggang.bclp.binding.ActivityLineUpHistoryBinding;
import com.cy.ganggang.bclp.binding.CarTrackActBinding;
import com.cy.ganggang.bclp.binding.IdentifyHaveCertificateFragBinding;
import com.cy.ganggang.bclp.binding.QiangDanEnsureDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. Both tables are static, filled once during class initialization and
 * only read afterwards, so every instance answers the same way and the public methods can be
 * called in any order. getLayoutId and getDataBinder meet only through resource ids: the first
 * returns an R.layout id and never one of the internal codes, and the second converts such an id
 * into its code before it dispatches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a code from 1 to 222. No entry maps to 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not serve.
   * The initial capacity equals the number of puts in the static block below, and lookups are a
   * binary search over the sorted integer keys.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(222);

  static {
    // Codes follow the alphabetical order of the layout names, from 1 here to 222 for weex_frag.
    // The case labels in the bindingsPart methods use the same numbers, so inserting a layout in
    // the middle means renumbering every later entry here and every later case label together. If
    // only one side moved, a view would reach a case that expects another layout's tag and would
    // throw IllegalArgumentException instead of being bound.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_add_car, 1);
    // Worked example: the id of activity_add_driver maps to 2, getDataBinder computes (2 - 1) / 50
    // = 0 and calls bindingsPart1, and case 2 there checks for the tag
    // "layout/activity_add_driver_0" before it constructs SearchListContentBinding.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_add_driver, 2);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_bank_select, 3);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_car_binding, 4);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_car_dispatch, 5);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_delivery, 6);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_driver_manager_v2, 7);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_follow_company, 8);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_follow_motocade, 9);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_follow_motocade2, 10);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_jiedan, 11);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_line_up_detail, 12);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_line_up_history, 13);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_line_up_mes, 14);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_message_list, 15);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_message_notify, 16);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_pick_up, 17);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_pro_mes, 18);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.activity_qrcode, 19);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bank_card_add_module, 20);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bank_card_detail_activity, 21);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bank_card_item_module, 22);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bank_card_list_activity, 23);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.banner_cycle_image, 24);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.base_recycleview_act, 25);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.base_test_recycleview, 26);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.base_titlebar, 27);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.base_titlebar_activity, 28);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_act, 29);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_capaticy, 30);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_count_down, 31);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_header, 32);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_offer, 33);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_price_bid_chartered, 34);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_price_bid_unit, 35);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_header, 36);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_item, 37);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_header, 38);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_item1, 39);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_item2, 40);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_tail, 41);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_history_frag, 42);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_list_act, 43);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_list_fragment, 44);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_list_item, 45);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_list_search_bid_status_item, 46);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_list_search_layout, 47);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bid_newest_frag, 48);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_base_frag, 49);
    // Code 50 is the last code bindingsPart1 serves, since (50 - 1) / 50 = 0. Each part method has
    // to hold exactly the codes that the block arithmetic in getDataBinder sends to it.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_detail_activity, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1 sends it to bindingsPart2, which is why
    // case 51 heads that method and is not the last case of bindingsPart1.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_detail_content_item, 51);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_detail_header, 52);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_grad_fragment, 53);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_list_fragment, 54);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_list_item, 55);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_manager_act, 56);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_price_act, 57);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_search_activity, 58);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_search_condition_act, 59);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_search_condition_select_item, 60);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.bidding_search_fragment, 61);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_manager_activity, 62);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_manager_add_dialog, 63);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_manager_item, 64);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_track_act, 65);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_track_line_up_act, 66);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.car_type_item, 67);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.change_psw_fragment_layout, 68);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.child_dispatch_search_activity, 69);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.data_start_to_end_header_view, 70);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dialog_choose_item, 71);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dialog_common_act_notice, 72);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dialog_ensure_msg, 73);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dialog_gate_item, 74);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dialog_itme_choose_dial, 75);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_activity, 76);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_base_fragment, 77);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_history_fragment, 78);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_history_item, 79);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_item_main_ding_xiang, 80);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_item_main_jing_qiang, 81);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_main_item, 82);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_list_sub_item, 83);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.diao_du_search_dialog, 84);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_base_frag, 85);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_dialog_edit, 86);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_list_fragment, 87);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_recycle_main_item, 88);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_recycle_sub_item, 89);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_search_activity, 90);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_search_condition_act, 91);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_search_fragment, 92);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_select_driver_recycle_item, 93);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_select_layout, 94);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatch_select_vechicle_recycle_item, 95);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.dispatching_activity, 96);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.driver_add_activity, 97);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.driver_manager_activity, 98);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.driver_manager_add_dialog, 99);
    // driver_manager_item gets code 100, the last of the second block, so its case is the final
    // one in bindingsPart2.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.driver_manager_item, 100);
    // Code 101 gives (101 - 1) / 50 = 2 and is therefore the first case of bindingsPart3.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.enviroment_debug, 101);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.find_password_fragment_layout, 102);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.fragment_home_page, 103);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.fragment_index, 104);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.fragment_main_mine, 105);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.grab_activity, 106);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.grab_detail_activity, 107);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.grab_detail_content_item, 108);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.grab_detail_header, 109);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.history_line_up_item, 110);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.history_main_fragment, 111);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.history_main_item, 112);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_act, 113);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_detail_frag, 114);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_driver_detail_frag, 115);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_driver_frag, 116);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_have_certificate_detail_frag, 117);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_have_certificate_frag, 118);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_none_certificate_detail_frag, 119);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_none_certificate_frag, 120);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.identify_result, 121);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_banner, 122);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_bidding_fragment, 123);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_fragment, 124);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_header, 125);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_item, 126);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.index_module_item, 127);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_car_list, 128);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_car_list_v2, 129);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_detail_add_dispatch, 130);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_driver, 131);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_empty, 132);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_error, 133);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_follow_company, 134);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_follow_company_subview, 135);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_home_page_function, 136);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_line_up_mes, 137);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_loading, 138);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_message, 139);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_motocade, 140);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_pro_mes, 141);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_robbill_sub_view, 142);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.item_text, 143);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_activity, 144);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_base_fragment, 145);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_item_main_ding_xiang, 146);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_item_main_jing_qiang, 147);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_main_item, 148);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jie_dan_list_sub_item, 149);
    // Code 150 gives 149 / 50 = 2 and is the last case of bindingsPart3; code 151 on the next line
    // gives 150 / 50 = 3 and moves to bindingsPart4.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_detail_act, 150);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_history_act, 151);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_list_activity, 152);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_list_base_fragment, 153);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_list_item, 154);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_list_sub_item, 155);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_price_dialog, 156);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.jing_jia_search_dialog, 157);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.line_up_main_act, 158);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.login_act, 159);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.main_act_layout, 160);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.main_layout, 161);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.main_left_menu, 162);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.main_left_menu_item, 163);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.mine_function_item, 164);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.my_account_setting, 165);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.my_frag_layout, 166);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.my_frag_update_bank_card, 167);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.pai_che_activity, 168);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_detail_act, 169);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_ensure_dialog, 170);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_history_act, 171);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_list_activity, 172);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_list_base_fragment, 173);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_list_item, 174);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_list_sub_item, 175);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qiang_dan_search_dialog, 176);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qrcode_detail_layout, 177);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qrcode_driver_act, 178);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qrcode_history_item, 179);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.qrcode_input_layout, 180);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.receipt_item, 181);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.registration_fragment_layout, 182);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.report_activity, 183);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_activity, 184);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_activity_copy, 185);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_detail_activity, 186);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.ri_gang_song_huo_activity, 187);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.scanner_act, 188);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.select_pic_manager, 189);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.setting_push_settings, 190);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.test_mvp, 191);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_history_act, 192);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_history_detail_act, 193);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_jun_jia_item, 194);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_list_activity, 195);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_list_base_fragment, 196);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_list_item, 197);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_list_item_item, 198);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_liu_xiang_item, 199);
    // Codes 200 and 201 straddle the boundary between bindingsPart4 and bindingsPart5: 199 / 50 =
    // 3 and 200 / 50 = 4.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_now_detail_act, 200);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_pin_ming_item, 201);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biao_search_dialog, 202);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.tou_biaoing_activity, 203);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.user_regist_act, 204);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.verification_phone_fragment_layout, 205);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_act_detail, 206);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_act_receipt_pic_manager, 207);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_car_location_act, 208);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_car_track_act, 209);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_detail_main_item, 210);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_detail_receipts, 211);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_detail_sub_item, 212);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_fragment, 213);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_index, 214);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_index_item, 215);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_list_item, 216);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_receipt_pic_item, 217);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_search_act, 218);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_search_by_code_act, 219);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_search_result_act, 220);
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.waybill_view_page_fragment_layout, 221);
    // weex_frag holds the largest code, 222, the same number passed as the table's capacity, which
    // leaves bindingsPart5 with 22 cases, 201 to 222, rather than a full block of 50. A further
    // layout given code 223 would still route to bindingsPart5, because (223 - 1) / 50 = 4, and
    // would need its own case added there.
    layoutIdToCode.put(com.cy.ganggang.bclp.R.layout.weex_frag, 222);
  }

  /**
   * Resolves codes 1 to 50. Every case checks the root view's tag against the one tag string its
   * layout carries and only then constructs the binding from component and view, so a view whose
   * tag names a different layout is rejected rather than handed this layout's binding class. It is
   * reached only from getDataBinder, which has already rejected a null tag and any layout missing
   * from layoutIdToCode.
   */
  private final ViewDataBinding bindingsPart1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId here is the code from layoutIdToCode, not the R.layout id, so case 1 stands for
    // activity_add_car whatever number the resource system gave that layout.
    switch(internalId) {
      case 1: {
        // The literal is the receiver, so this comparison never calls a method on tag itself. A
        // tag that is not a String never equals the literal and is rejected like a wrong name. The
        // string must match DataBindingComponentxactly, including the "layout/" prefix and the "_0" ending. It must
        // also be the same string that LayoutNameMap uses as the key for this layout. The same
        // rule holds for every case below.
        if ("layout/activity_add_car_0".equals(tag)) {
          // component and view arrive unchanged from getDataBinder. A case adds nothing but the
          // tag check before construction, and each of the 222 cases constructs exactly one
          // binding class.
          return new ActivityAddCarBinding(component, view);
        }
        // The received tag is joined into the message by string concatenation, so any tag object
        // appears through its toString result. The layout name in the message is the one this case
        // DataBindingComponentxpected, not one taken from the tag.
        throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      // Worked example of a failing check: if a view tagged "layout/activity_add_car_0" is bound
      // as activity_add_driver, getDataBinder reaches code 2 here, the literal does not equal the
      // tag, and the exception reads "The tag for activity_add_driver is invalid. Received:
      // layout/activity_add_car_0", so it names both the layout that was expected and the tag that
      // arrived.
      case 2: {
        if ("layout/activity_add_driver_0".equals(tag)) {
          // The class built for a layout is fixed by this line and is not derived from the
          // layout's name: activity_add_driver yields SearchListContentBinding. Code that casts
          // the returned ViewDataBinding must cast to the type constructed in the matching case,
          // or to a supertype of it, or the cast fails with ClassCastException.
          return new SearchListContentBinding(component, view);
        }
        // IllegalArgumentException is a subclass of RuntimeException, the type getDataBinder
        // throws for a missing tag. A caller catching RuntimeException therefore receives both
        // failures, while one catching only IllegalArgumentException receives the wrong-tag
        // failure and lets the missing-tag failure pass through.
        throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bank_select_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_select is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_car_binding_0".equals(tag)) {
          return new EditFormBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_binding is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_car_dispatch_0".equals(tag)) {
          return new ActivityCarDispatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_dispatch is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_delivery_0".equals(tag)) {
          return new EditFormBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_driver_manager_v2_0".equals(tag)) {
          return new ActivityDriverManagerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_manager_v2 is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_follow_company_0".equals(tag)) {
          return new ActivityFollowCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_company is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_follow_motocade_0".equals(tag)) {
          return new FollowMotorcadeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_motocade is invalid. Received: " + tag);
      }
      // Equality rather than prefix matching keeps neighbouring names apart. Case 9 accepts only
      // "layout/activity_follow_motocade_0" and this case only
      // "layout/activity_follow_motocade2_0", because the digit 2 belongs to the layout name and
      // the "_0" ending is appended after it.
      case 10: {
        if ("layout/activity_follow_motocade2_0".equals(tag)) {
          return new ActivityFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_motocade2 is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_jiedan_0".equals(tag)) {
          return new ConstraintInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiedan is invalid. Received: " + tag);
      }
      // activity_line_up_detail, activity_line_up_history and activity_line_up_mes take codes 12,
      // 13 and 14 because their names sort in that order; all three give (n - 1) / 50 = 0 and are
      // resolved in this method.
      case 12: {
        if ("layout/activity_line_up_detail_0".equals(tag)) {
          return new ActivityLineUpDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_up_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_line_up_history_0".equals(tag)) {
          return new ActivityLineUpHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_up_history is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_line_up_mes_0".equals(tag)) {
          return new RecyclerLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_up_mes is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new RecyclerConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_message_notify_0".equals(tag)) {
          return new ActivityMessageNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_pick_up_0".equals(tag)) {
          return new ActivityPickUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_pro_mes_0".equals(tag)) {
          return new ActivityProMesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_mes is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/bank_card_add_module_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_add_module is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/bank_card_detail_activity_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_detail_activity is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/bank_card_item_module_0".equals(tag)) {
          return new BankCardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_item_module is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/bank_card_list_activity_0".equals(tag)) {
          return new RecyclerBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_list_activity is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/banner_cycle_image_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_cycle_image is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/base_recycleview_act_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for base_recycleview_act is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/base_test_recycleview_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for base_test_recycleview is invalid. Received: " + tag);
      }
      // base_titlebar (code 27) and base_titlebar_activity (code 28) share a prefix. Which of the
      // two cases runs is decided by the resource id passed to getDataBinder, not by the tag, and
      // the tag must then equal that case's full literal. A view tagged for the other layout
      // throws.
      case 27: {
        if ("layout/base_titlebar_0".equals(tag)) {
          return new BaseTitlebarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_titlebar is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/base_titlebar_activity_0".equals(tag)) {
          return new TitleBarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_titlebar_activity is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/bid_detail_act_0".equals(tag)) {
          return new RecordListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_act is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/bid_detail_capaticy_0".equals(tag)) {
          return new BidDetailCapaticyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_capaticy is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/bid_detail_count_down_0".equals(tag)) {
          return new SingleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_count_down is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bid_detail_header_0".equals(tag)) {
          return new BidDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_header is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bid_detail_offer_0".equals(tag)) {
          return new BidDetailOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_offer is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bid_detail_price_bid_chartered_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_price_bid_chartered is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bid_detail_price_bid_unit_0".equals(tag)) {
          return new EditTextFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_price_bid_unit is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bid_detail_result_header_0".equals(tag)) {
          return new BidPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_header is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bid_detail_result_item_0".equals(tag)) {
          return new BidDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_item is invalid. Received: " + tag);
      }
      // bid_detail_result_yingkou_header gets code 38, after bid_detail_result_item at 37, because
      // in the name order 'y' sorts after 'i' at the first differing character.
      case 38: {
        if ("layout/bid_detail_result_yingkou_header_0".equals(tag)) {
          return new BidDetailResultYingkouHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_yingkou_header is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/bid_detail_result_yingkou_item1_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_yingkou_item1 is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/bid_detail_result_yingkou_item2_0".equals(tag)) {
          return new BidDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_yingkou_item2 is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/bid_detail_result_yingkou_tail_0".equals(tag)) {
          return new RelativeThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_detail_result_yingkou_tail is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/bid_history_frag_0".equals(tag)) {
          return new BidHistoryFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_history_frag is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/bid_list_act_0".equals(tag)) {
          return new BidListActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_list_act is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/bid_list_fragment_0".equals(tag)) {
          return new BidListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_list_fragment is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/bid_list_item_0".equals(tag)) {
          return new BidInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_list_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bid_list_search_bid_status_item_0".equals(tag)) {
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_list_search_bid_status_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/bid_list_search_layout_0".equals(tag)) {
          return new RecyclerPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_list_search_layout is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/bid_newest_frag_0".equals(tag)) {
          return new RecyclerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_newest_frag is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bidding_base_frag_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_base_frag is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/bidding_detail_activity_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_detail_activity is invalid. Received: " + tag);
      }
      // The default branch returns null, yet getDataBinder never reaches it. It calls this method
      // only for codes where (code - 1) / 50 is 0, which are exactly 1 to 50, and every one of
      // those has a case above.
      default: {
        return null;
      }
    }
  }

  /**
   * Resolves codes 51 to 100, the second block of 50, in the same check-then-construct shape as
   * bindingsPart1. The five part methods each hold at most 50 cases. A case moved to another part
   * method without a matching change to the arithmetic in getDataBinder would leave that layout
   * falling into a default branch and returning null.
   */
  private final ViewDataBinding bindingsPart2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every code from 51 to 100 has a case in this switch. The default below can only be hit if
    // the method is called with a code outside that range, which getDataBinder never does.
    switch(internalId) {
      case 51: {
        if ("layout/bidding_detail_content_item_0".equals(tag)) {
          return new BiddingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_detail_content_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/bidding_detail_header_0".equals(tag)) {
          return new BiddingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_detail_header is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/bidding_grad_fragment_0".equals(tag)) {
          return new BiddingGradFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_grad_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/bidding_list_fragment_0".equals(tag)) {
          return new TabPagerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_list_fragment is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/bidding_list_item_0".equals(tag)) {
          return new BiddingInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_list_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/bidding_manager_act_0".equals(tag)) {
          return new ItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_manager_act is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/bidding_price_act_0".equals(tag)) {
          return new BiddingPriceActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_price_act is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/bidding_search_activity_0".equals(tag)) {
          return new EditNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_search_activity is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/bidding_search_condition_act_0".equals(tag)) {
          return new BiddingSearchConditionActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_search_condition_act is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/bidding_search_condition_select_item_0".equals(tag)) {
          return new ItemCarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_search_condition_select_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/bidding_search_fragment_0".equals(tag)) {
          return new HeaderRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bidding_search_fragment is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/car_manager_activity_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_manager_activity is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/car_manager_add_dialog_0".equals(tag)) {
          return new EditRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_manager_add_dialog is invalid. Received: " + tag);
      }
      // Trace for one layout: R.layout.car_manager_item maps to code 64, (64 - 1) / 50 = 1 selects
      // bindingsPart2, and this case accepts only "layout/car_manager_item_0" before it builds
      // CarManagerItemBinding.
      case 64: {
        if ("layout/car_manager_item_0".equals(tag)) {
          return new CarManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_manager_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/car_track_act_0".equals(tag)) {
          return new CarTrackActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_track_act is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/car_track_line_up_act_0".equals(tag)) {
          return new MapLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_track_line_up_act is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/car_type_item_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_type_item is invalid. Received: " + tag);
      }
      // The "layout/" prefix is added regardless of the name. The full literal here is
      // "layout/change_psw_fragment_layout_0", with "layout" appearing twice, and nothing strips
      // or rewrites either occurrence before the comparison.
      case 68: {
        if ("layout/change_psw_fragment_layout_0".equals(tag)) {
          return new ChangePswFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_psw_fragment_layout is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/child_dispatch_search_activity_0".equals(tag)) {
          return new ChildDispatchSearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for child_dispatch_search_activity is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/data_start_to_end_header_view_0".equals(tag)) {
          return new DataStartToEndHeaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_start_to_end_header_view is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_choose_item_0".equals(tag)) {
          return new DialogChooseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_common_act_notice_0".equals(tag)) {
          return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_act_notice is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_ensure_msg_0".equals(tag)) {
          return new FourTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ensure_msg is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_gate_item_0".equals(tag)) {
          return new ViewTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gate_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_itme_choose_dial_0".equals(tag)) {
          return new ButtonListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_itme_choose_dial is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/diao_du_list_activity_0".equals(tag)) {
          return new RadioPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_activity is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/diao_du_list_base_fragment_0".equals(tag)) {
          return new ButtonListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_base_fragment is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/diao_du_list_history_fragment_0".equals(tag)) {
          return new RecyclerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_history_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/diao_du_list_history_item_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_history_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/diao_du_list_item_main_ding_xiang_0".equals(tag)) {
          return new WaybillInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_item_main_ding_xiang is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/diao_du_list_item_main_jing_qiang_0".equals(tag)) {
          return new DiaoDuListItemMainJingQiangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_item_main_jing_qiang is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/diao_du_list_main_item_0".equals(tag)) {
          return new ScheduleMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_main_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/diao_du_list_sub_item_0".equals(tag)) {
          return new DiaoDuListSubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_list_sub_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/diao_du_search_dialog_0".equals(tag)) {
          return new BidFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diao_du_search_dialog is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dispatch_base_frag_0".equals(tag)) {
          return new DispatchBaseFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_base_frag is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dispatch_dialog_edit_0".equals(tag)) {
          return new DispatchDialogEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_dialog_edit is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dispatch_list_fragment_0".equals(tag)) {
          return new FragmentTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_list_fragment is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dispatch_recycle_main_item_0".equals(tag)) {
          return new DispatchOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_recycle_main_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dispatch_recycle_sub_item_0".equals(tag)) {
          return new DispatchOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_recycle_sub_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dispatch_search_activity_0".equals(tag)) {
          return new EditFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_search_activity is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dispatch_search_condition_act_0".equals(tag)) {
          return new DispatchSearchConditionActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_search_condition_act is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dispatch_search_fragment_0".equals(tag)) {
          return new FiveLayoutsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_search_fragment is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dispatch_select_driver_recycle_item_0".equals(tag)) {
          return new RelativeThreeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_select_driver_recycle_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dispatch_select_layout_0".equals(tag)) {
          return new RelativeEditRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_select_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dispatch_select_vechicle_recycle_item_0".equals(tag)) {
          return new DispatchSelectVechicleRecycleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_select_vechicle_recycle_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dispatching_activity_0".equals(tag)) {
          return new DispatchingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatching_activity is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/driver_add_activity_0".equals(tag)) {
          return new DriverAddActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_add_activity is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/driver_manager_activity_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_manager_activity is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/driver_manager_add_dialog_0".equals(tag)) {
          return new EditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_manager_add_dialog is invalid. Received: " + tag);
      }
      // Code 100 is the last case here because (100 - 1) / 50 = 1. Dividing without subtracting 1
      // would give 100 / 50 = 2 and send it to bindingsPart3, which has no case 100 and would
      // return null.
      case 100: {
        if ("layout/driver_manager_item_0".equals(tag)) {
          return new TwoTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_manager_item is invalid. Received: " + tag);
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Resolves codes 101 to 150, the third block. Like the other part methods it does not catch the
   * exception it throws, so a wrong tag surfaces as an IllegalArgumentException out of
   * getDataBinder to whatever asked for the binding.
   */
  private final ViewDataBinding bindingsPart3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // enviroment_debug opens the third block: (101 - 1) / 50 = 2 selects bindingsPart3.
      case 101: {
        if ("layout/enviroment_debug_0".equals(tag)) {
          return new ButtonEditFormBinding(component, view);
        }
        // Each if-branch either returns or throws, so control never runs on into the next case. A
        // tag that fails here is not tried against any other layout's literal.
        throw new IllegalArgumentException("The tag for enviroment_debug is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/find_password_fragment_layout_0".equals(tag)) {
          return new CustomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_password_fragment_layout is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new ProfileDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new CollapsingToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/grab_activity_0".equals(tag)) {
          return new GrabActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grab_activity is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/grab_detail_activity_0".equals(tag)) {
          return new RecordListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grab_detail_activity is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/grab_detail_content_item_0".equals(tag)) {
          return new GrabDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grab_detail_content_item is invalid. Received: " + tag);
      }
      // grab_detail_header builds BiddingDetailBindingImpl2, while code 51,
      // bidding_detail_content_item, builds BiddingDetailBindingImpl. They are separate types, so
      // a binding from one layout cannot be cast to the other's class.
      case 109: {
        if ("layout/grab_detail_header_0".equals(tag)) {
          return new BiddingDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for grab_detail_header is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/history_line_up_item_0".equals(tag)) {
          return new HistoryLineUpItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for history_line_up_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/history_main_fragment_0".equals(tag)) {
          return new HistoryMainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_main_fragment is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/history_main_item_0".equals(tag)) {
          return new HistoryMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_main_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/identify_act_0".equals(tag)) {
          return new ActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_act is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/identify_detail_frag_0".equals(tag)) {
          return new ImageButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_detail_frag is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/identify_driver_detail_frag_0".equals(tag)) {
          return new ItemButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_driver_detail_frag is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/identify_driver_frag_0".equals(tag)) {
          return new BidFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_driver_frag is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/identify_have_certificate_detail_frag_0".equals(tag)) {
          return new IdentifyHaveCertificateDetailFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_have_certificate_detail_frag is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/identify_have_certificate_frag_0".equals(tag)) {
          return new IdentifyHaveCertificateFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_have_certificate_frag is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/identify_none_certificate_detail_frag_0".equals(tag)) {
          return new IdentifyDetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_none_certificate_detail_frag is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/identify_none_certificate_frag_0".equals(tag)) {
          return new ScrollEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_none_certificate_frag is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/identify_result_0".equals(tag)) {
          return new IdentifyResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identify_result is invalid. Received: " + tag);
      }
      // index_banner builds IndexBannerBinding, while index_fragment at code 124 builds
      // BannerBinding. A cast chosen by matching the layout name to the class name would pick the
      // wrong type for at least one of them.
      case 122: {
        if ("layout/index_banner_0".equals(tag)) {
          return new IndexBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_banner is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/index_bidding_fragment_0".equals(tag)) {
          return new IndexBiddingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_bidding_fragment is invalid. Received: " + tag);
      }
      // (124 - 1) / 50 = 2 places index_fragment in this third block, two codes after
      // index_banner.
      case 124: {
        if ("layout/index_fragment_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/index_header_0".equals(tag)) {
          return new RecyclerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_header is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/index_item_0".equals(tag)) {
          return new BiddingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/index_module_item_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_module_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_car_list_0".equals(tag)) {
          return new CarInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_car_list_v2_0".equals(tag)) {
          return new TextStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_list_v2 is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_detail_add_dispatch_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_add_dispatch is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_driver_0".equals(tag)) {
          return new TextTripleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driver is invalid. Received: " + tag);
      }
      // Trace from a tag: getLayoutId("layout/item_empty_0") returns R.layout.item_empty,
      // getDataBinder maps that id to code 132 and computes (132 - 1) / 50 = 2, bindingsPart3 is
      // called, and this case accepts the same tag string and returns ItemEmptyBinding.
      case 132: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_error_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_follow_company_0".equals(tag)) {
          return new ItemFollowCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_company is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_follow_company_subview_0".equals(tag)) {
          return new ItemSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_company_subview is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_home_page_function_0".equals(tag)) {
          return new ItemHomePageFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_function is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_line_up_mes_0".equals(tag)) {
          return new ItemLineUpMesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_up_mes is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_motocade_0".equals(tag)) {
          return new MotocadeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motocade is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_pro_mes_0".equals(tag)) {
          return new ItemProMesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_mes is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_robbill_sub_view_0".equals(tag)) {
          return new ItemRobbillSubViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robbill_sub_view is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/jie_dan_list_activity_0".equals(tag)) {
          return new RadioPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_activity is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/jie_dan_list_base_fragment_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_base_fragment is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/jie_dan_list_item_main_ding_xiang_0".equals(tag)) {
          return new JieDanListItemMainDingXiangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_item_main_ding_xiang is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/jie_dan_list_item_main_jing_qiang_0".equals(tag)) {
          return new JieDanListItemMainJingQiangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_item_main_jing_qiang is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/jie_dan_list_main_item_0".equals(tag)) {
          return new JieDanListMainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_main_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/jie_dan_list_sub_item_0".equals(tag)) {
          return new JieDanListSubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jie_dan_list_sub_item is invalid. Received: " + tag);
      }
      // Code 150 closes the third block, since 149 / 50 = 2. The next code, 151, falls to
      // bindingsPart4.
      case 150: {
        if ("layout/jing_jia_detail_act_0".equals(tag)) {
          return new EditFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_detail_act is invalid. Received: " + tag);
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Resolves codes 151 to 200. Every code in that range has a case below, so the null default is
   * only a result when the method is called with a code outside the range.
   */
  private final ViewDataBinding bindingsPart4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // jing_jia_history_act opens the fourth block: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/jing_jia_history_act_0".equals(tag)) {
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_history_act is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/jing_jia_list_activity_0".equals(tag)) {
          return new RadioViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_list_activity is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/jing_jia_list_base_fragment_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_list_base_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/jing_jia_list_item_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_list_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/jing_jia_list_sub_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_list_sub_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/jing_jia_price_dialog_0".equals(tag)) {
          return new EditFormBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_price_dialog is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/jing_jia_search_dialog_0".equals(tag)) {
          return new FormPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jing_jia_search_dialog is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/line_up_main_act_0".equals(tag)) {
          return new LineUpMainActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for line_up_main_act is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/login_act_0".equals(tag)) {
          return new FormInputContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/main_act_layout_0".equals(tag)) {
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_act_layout is invalid. Received: " + tag);
      }
      // main_act_layout (160) and main_layout (161) differ only in the middle of the name. Their
      // literals differ, so a view of one layout can never satisfy the other's case.
      case 161: {
        if ("layout/main_layout_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/main_left_menu_0".equals(tag)) {
          return new RecordListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for main_left_menu is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/main_left_menu_item_0".equals(tag)) {
          return new MainLeftMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_left_menu_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/mine_function_item_0".equals(tag)) {
          return new MineFunctionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_function_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/my_account_setting_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_setting is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/my_frag_layout_0".equals(tag)) {
          return new ListFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_frag_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/my_frag_update_bank_card_0".equals(tag)) {
          return new FormScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_frag_update_bank_card is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/pai_che_activity_0".equals(tag)) {
          return new EditFormBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for pai_che_activity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/qiang_dan_detail_act_0".equals(tag)) {
          return new QiangDanDetailActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_detail_act is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/qiang_dan_ensure_dialog_0".equals(tag)) {
          return new QiangDanEnsureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_ensure_dialog is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/qiang_dan_history_act_0".equals(tag)) {
          return new FrameLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_history_act is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/qiang_dan_list_activity_0".equals(tag)) {
          return new LinearTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_list_activity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/qiang_dan_list_base_fragment_0".equals(tag)) {
          return new QiangDanListBaseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_list_base_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/qiang_dan_list_item_0".equals(tag)) {
          return new QiangDanListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_list_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/qiang_dan_list_sub_item_0".equals(tag)) {
          return new QiangDanListSubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_list_sub_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/qiang_dan_search_dialog_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiang_dan_search_dialog is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/qrcode_detail_layout_0".equals(tag)) {
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_detail_layout is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/qrcode_driver_act_0".equals(tag)) {
          return new ImageTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_driver_act is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/qrcode_history_item_0".equals(tag)) {
          return new QrCodeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_history_item is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/qrcode_input_layout_0".equals(tag)) {
          return new FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_input_layout is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/receipt_item_0".equals(tag)) {
          return new ImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receipt_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/registration_fragment_layout_0".equals(tag)) {
          return new InputButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fragment_layout is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/report_activity_0".equals(tag)) {
          return new ProgressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/ri_gang_pai_dui_activity_0".equals(tag)) {
          return new RiGangPaiDuiActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ri_gang_pai_dui_activity is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/ri_gang_pai_dui_activity_copy_0".equals(tag)) {
          return new ItemGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ri_gang_pai_dui_activity_copy is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/ri_gang_pai_dui_detail_activity_0".equals(tag)) {
          return new RiGangPaiDuiDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ri_gang_pai_dui_detail_activity is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/ri_gang_song_huo_activity_0".equals(tag)) {
          return new PublishFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ri_gang_song_huo_activity is invalid. Received: " + tag);
      }
      // Trace for scanner_act: code 188 gives (188 - 1) / 50 = 3, so getDataBinder calls
      // bindingsPart4, and this case builds ScannerActBinding only for the tag
      // "layout/scanner_act_0".
      case 188: {
        if ("layout/scanner_act_0".equals(tag)) {
          return new ScannerActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scanner_act is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/select_pic_manager_0".equals(tag)) {
          return new GridSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_pic_manager is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/setting_push_settings_0".equals(tag)) {
          return new SettingPushSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_push_settings is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/test_mvp_0".equals(tag)) {
          return new TestMvpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_mvp is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/tou_biao_history_act_0".equals(tag)) {
          return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_history_act is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/tou_biao_history_detail_act_0".equals(tag)) {
          return new SingleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_history_detail_act is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/tou_biao_jun_jia_item_0".equals(tag)) {
          return new RelativeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_jun_jia_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/tou_biao_list_activity_0".equals(tag)) {
          return new TouBiaoListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_list_activity is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/tou_biao_list_base_fragment_0".equals(tag)) {
          return new TouBiaoListBaseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_list_base_fragment is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/tou_biao_list_item_0".equals(tag)) {
          return new RecyclerTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_list_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/tou_biao_list_item_item_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_list_item_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/tou_biao_liu_xiang_item_0".equals(tag)) {
          return new TouBiaoLiuXiangItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_liu_xiang_item is invalid. Received: " + tag);
      }
      // Code 200 is the last case of the fourth block, since 199 / 50 = 3.
      case 200: {
        if ("layout/tou_biao_now_detail_act_0".equals(tag)) {
          return new TouBiaoNowDetailActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_now_detail_act is invalid. Received: " + tag);
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Resolves codes 201 to 222. It is the only part method with fewer than 50 cases, because 222
   * layouts fill four full blocks and leave 22. Codes 223 to 250 would also route here by the
   * block arithmetic, so layouts added up to that count need a case here but no new part method or
   * dispatch case.
   */
  private final ViewDataBinding bindingsPart5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4 selects this method, the last case in the dispatch switch of
      // getDataBinder.
      case 201: {
        if ("layout/tou_biao_pin_ming_item_0".equals(tag)) {
          return new TouBiaoPinMingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_pin_ming_item is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/tou_biao_search_dialog_0".equals(tag)) {
          return new TouBiaoSearchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biao_search_dialog is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/tou_biaoing_activity_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tou_biaoing_activity is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/user_regist_act_0".equals(tag)) {
          return new EditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_regist_act is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/verification_phone_fragment_layout_0".equals(tag)) {
          return new ButtonEditPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_phone_fragment_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/waybill_act_detail_0".equals(tag)) {
          return new ButtonRecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_act_detail is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/waybill_act_receipt_pic_manager_0".equals(tag)) {
          return new GridButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_act_receipt_pic_manager is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/waybill_car_location_act_0".equals(tag)) {
          return new MapPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_car_location_act is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/waybill_car_track_act_0".equals(tag)) {
          return new MapInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_car_track_act is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/waybill_detail_main_item_0".equals(tag)) {
          return new WaybillBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_detail_main_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/waybill_detail_receipts_0".equals(tag)) {
          return new WaybillDetailReceiptsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_detail_receipts is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/waybill_detail_sub_item_0".equals(tag)) {
          return new WaybillDetailSubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_detail_sub_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/waybill_fragment_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_fragment is invalid. Received: " + tag);
      }
      // waybill_index (214) and waybill_index_item (215) sit next to each other because codes
      // follow name order, and the shorter name sorts first as a prefix of the longer one.
      case 214: {
        if ("layout/waybill_index_0".equals(tag)) {
          return new ActivityPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_index is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/waybill_index_item_0".equals(tag)) {
          return new WaybillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_index_item is invalid. Received: " + tag);
      }
      // Trace for waybill_list_item: code 216 gives 215 / 50 = 4, so bindingsPart5 handles it, and
      // only "layout/waybill_list_item_0" yields WaybillListItemBinding.
      case 216: {
        if ("layout/waybill_list_item_0".equals(tag)) {
          return new WaybillListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_list_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/waybill_receipt_pic_item_0".equals(tag)) {
          return new WaybillReceiptPicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_receipt_pic_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/waybill_search_act_0".equals(tag)) {
          return new ActivityEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_search_act is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/waybill_search_by_code_act_0".equals(tag)) {
          return new RecyclerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_search_by_code_act is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/waybill_search_result_act_0".equals(tag)) {
          return new SearchFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_search_result_act is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/waybill_view_page_fragment_layout_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waybill_view_page_fragment_layout is invalid. Received: " + tag);
      }
      // Code 222 is the highest value stored in layoutIdToCode: (222 - 1) / 50 = 4 sends it here,
      // and it is the final case of the final part method.
      case 222: {
        if ("layout/weex_frag_0".equals(tag)) {
          return new WeexFragBinding(component, view);
        }
        // The message carries the expected layout name and the received tag but neither the
        // resource id nor the code. Finding the failing case means looking the name up in
        // layoutIdToCode, which gives 222 for weex_frag.
        throw new IllegalArgumentException("The tag for weex_frag is invalid. Received: " + tag);
      }
      // getDataBinder never reaches this default, for the same reason as in the other part
      // methods: every code from 201 to 222 has a case, and layoutIdToCode holds no code above
      // 222.
      default: {
        return null;
      }
    }
  }

  /**
   * Binds a single inflated root view. The steps run in a fixed order: translate layoutId to its
   * code, return null if it has none, read and null-check the root tag, pick a part method by
   * block, and let that method match the tag and construct the binding. Only the root view's tag
   * is read; tags on child views play no part in choosing the case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why codes start at 1. A 0
    // here means only that the layout id is not one of the 222 layouts listed in the static block.
    int internalId = layoutIdToCode.get(layoutId);
    // For an unknown layout the method skips reading the tag entirely, so neither a missing tag
    // nor a wrong one raises an exception; control goes straight to the null return at the end.
    if (internalId > 0) {
      // The tag is read once and passed down as an Object. The part methods compare against this
      // value and never call getTag themselves.
      Object tag = view.getTag();
      if (tag == null) {
        // Thrown before any part method runs. Without this check a null tag would reach the equals
        // calls, fail every comparison and come out as IllegalArgumentException with "Received:
        // null", so an untagged view gets its own message instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int part = (internalId - 1) / 50;
      // Worked numbers: code 1 gives 0 / 50 = 0, code 50 gives 49 / 50 = 0, code 51 gives 1, and
      // code 222 gives 221 / 50 = 4. Since stored codes run from 1 to 222, part always lands on
      // one of the five cases below, and the switch has no default.
      switch(part) {
        case 0: {
          return bindingsPart1(component, view, internalId, tag);
        }
        case 1: {
          return bindingsPart2(component, view, internalId, tag);
        }
        case 2: {
          return bindingsPart3(component, view, internalId, tag);
        }
        case 3: {
          return bindingsPart4(component, view, internalId, tag);
        }
        case 4: {
          // Part 4 covers codes 201 to 250, of which only 201 to 222 occur.
          return bindingsPart5(component, view, internalId, tag);
        }
      }
    }
    // Reached only when layoutId has no code, because every stored code either returns or throws
    // inside the switch above. Here null means this mapper has no binding for the layout; it is
    // not reported as an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before layoutIdToCode is consulted, so the
    // views[0] read below never sees an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: a 0 from SparseIntArray.get marks an unknown
    // layout, and then no tag is read.
    int internalId = layoutIdToCode.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read. For a known layout a null tag there throws the same
      // RuntimeException message as the single-view overload.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in the part methods: given a tag string, returns the R.layout id whose
   * case accepts that same string, or 0 when there is none. The result is a resource id, not a
   * code, so it is the kind of value getDataBinder takes as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before LayoutNameMap is touched means a null tag neither builds the map nor
    // reaches HashMap.get. 0 is the same "not found" value an unknown string produces.
    if (tag == null) {
      return 0;
    }
    // The first call here is what builds LayoutNameMap, so the first lookup also pays for its 222
    // puts. Keys are matched with String equality only, with no trimming or case folding.
    // "layout/item_text" without the "_0" DataBindingComponentnding, for DataBindingComponentxample, gives 0.
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    // The Integer from the map is unboxed only after the null test, so a missing key yields 0
    // instead of a NullPointerException. For example "layout/weex_frag_0" gives
    // R.layout.weex_frag, while "layout/weex_frag_1" gives 0, since only the "_0" form of each
    // name is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Supplies the mapper this one lists as its dependency: a new instance of the
   * DataBinderMapperImpl from the library's baseAdapters package, which has the same simple name
   * as this class but a different package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares its simple name with this
    // one. A new instance is created on each call, and nothing here caches it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose static block runs on first access to layoutNameToId, under Java's class
   * initialization rules, and not when the outer class loads. Only getLayoutId reads it;
   * getDataBinder relies on the tag literals inside the part methods, so binding views never fills
   * this map.
   */
  private static class LayoutNameMap {
    /**
     * Keys are the same tag strings the part methods compare against; values are R.layout ids, not
     * codes. A repeated key would replace the earlier value and leave that earlier layout
     * unreachable through getLayoutId, and each name appears once. As a static field it is shared
     * by every instance of the outer class.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(222);

    static {
      // Entries follow the same alphabetical order as layoutIdToCode, so the nth put here names
      // the layout that has code n, and this first one matches code 1. A HashMap keeps no order,
      // so the order only helps when comparing the two tables by eye.
      layoutNameToId.put("layout/activity_add_car_0", com.cy.ganggang.bclp.R.layout.activity_add_car);
      layoutNameToId.put("layout/activity_add_driver_0", com.cy.ganggang.bclp.R.layout.activity_add_driver);
      layoutNameToId.put("layout/activity_bank_select_0", com.cy.ganggang.bclp.R.layout.activity_bank_select);
      layoutNameToId.put("layout/activity_car_binding_0", com.cy.ganggang.bclp.R.layout.activity_car_binding);
      layoutNameToId.put("layout/activity_car_dispatch_0", com.cy.ganggang.bclp.R.layout.activity_car_dispatch);
      layoutNameToId.put("layout/activity_delivery_0", com.cy.ganggang.bclp.R.layout.activity_delivery);
      layoutNameToId.put("layout/activity_driver_manager_v2_0", com.cy.ganggang.bclp.R.layout.activity_driver_manager_v2);
      layoutNameToId.put("layout/activity_follow_company_0", com.cy.ganggang.bclp.R.layout.activity_follow_company);
      layoutNameToId.put("layout/activity_follow_motocade_0", com.cy.ganggang.bclp.R.layout.activity_follow_motocade);
      layoutNameToId.put("layout/activity_follow_motocade2_0", com.cy.ganggang.bclp.R.layout.activity_follow_motocade2);
      layoutNameToId.put("layout/activity_jiedan_0", com.cy.ganggang.bclp.R.layout.activity_jiedan);
      layoutNameToId.put("layout/activity_line_up_detail_0", com.cy.ganggang.bclp.R.layout.activity_line_up_detail);
      layoutNameToId.put("layout/activity_line_up_history_0", com.cy.ganggang.bclp.R.layout.activity_line_up_history);
      layoutNameToId.put("layout/activity_line_up_mes_0", com.cy.ganggang.bclp.R.layout.activity_line_up_mes);
      layoutNameToId.put("layout/activity_message_list_0", com.cy.ganggang.bclp.R.layout.activity_message_list);
      layoutNameToId.put("layout/activity_message_notify_0", com.cy.ganggang.bclp.R.layout.activity_message_notify);
      layoutNameToId.put("layout/activity_pick_up_0", com.cy.ganggang.bclp.R.layout.activity_pick_up);
      layoutNameToId.put("layout/activity_pro_mes_0", com.cy.ganggang.bclp.R.layout.activity_pro_mes);
      layoutNameToId.put("layout/activity_qrcode_0", com.cy.ganggang.bclp.R.layout.activity_qrcode);
      layoutNameToId.put("layout/bank_card_add_module_0", com.cy.ganggang.bclp.R.layout.bank_card_add_module);
      layoutNameToId.put("layout/bank_card_detail_activity_0", com.cy.ganggang.bclp.R.layout.bank_card_detail_activity);
      layoutNameToId.put("layout/bank_card_item_module_0", com.cy.ganggang.bclp.R.layout.bank_card_item_module);
      layoutNameToId.put("layout/bank_card_list_activity_0", com.cy.ganggang.bclp.R.layout.bank_card_list_activity);
      layoutNameToId.put("layout/banner_cycle_image_0", com.cy.ganggang.bclp.R.layout.banner_cycle_image);
      layoutNameToId.put("layout/base_recycleview_act_0", com.cy.ganggang.bclp.R.layout.base_recycleview_act);
      layoutNameToId.put("layout/base_test_recycleview_0", com.cy.ganggang.bclp.R.layout.base_test_recycleview);
      layoutNameToId.put("layout/base_titlebar_0", com.cy.ganggang.bclp.R.layout.base_titlebar);
      layoutNameToId.put("layout/base_titlebar_activity_0", com.cy.ganggang.bclp.R.layout.base_titlebar_activity);
      layoutNameToId.put("layout/bid_detail_act_0", com.cy.ganggang.bclp.R.layout.bid_detail_act);
      layoutNameToId.put("layout/bid_detail_capaticy_0", com.cy.ganggang.bclp.R.layout.bid_detail_capaticy);
      layoutNameToId.put("layout/bid_detail_count_down_0", com.cy.ganggang.bclp.R.layout.bid_detail_count_down);
      layoutNameToId.put("layout/bid_detail_header_0", com.cy.ganggang.bclp.R.layout.bid_detail_header);
      layoutNameToId.put("layout/bid_detail_offer_0", com.cy.ganggang.bclp.R.layout.bid_detail_offer);
      layoutNameToId.put("layout/bid_detail_price_bid_chartered_0", com.cy.ganggang.bclp.R.layout.bid_detail_price_bid_chartered);
      layoutNameToId.put("layout/bid_detail_price_bid_unit_0", com.cy.ganggang.bclp.R.layout.bid_detail_price_bid_unit);
      layoutNameToId.put("layout/bid_detail_result_header_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_header);
      layoutNameToId.put("layout/bid_detail_result_item_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_item);
      layoutNameToId.put("layout/bid_detail_result_yingkou_header_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_header);
      layoutNameToId.put("layout/bid_detail_result_yingkou_item1_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_item1);
      layoutNameToId.put("layout/bid_detail_result_yingkou_item2_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_item2);
      layoutNameToId.put("layout/bid_detail_result_yingkou_tail_0", com.cy.ganggang.bclp.R.layout.bid_detail_result_yingkou_tail);
      layoutNameToId.put("layout/bid_history_frag_0", com.cy.ganggang.bclp.R.layout.bid_history_frag);
      layoutNameToId.put("layout/bid_list_act_0", com.cy.ganggang.bclp.R.layout.bid_list_act);
      layoutNameToId.put("layout/bid_list_fragment_0", com.cy.ganggang.bclp.R.layout.bid_list_fragment);
      layoutNameToId.put("layout/bid_list_item_0", com.cy.ganggang.bclp.R.layout.bid_list_item);
      layoutNameToId.put("layout/bid_list_search_bid_status_item_0", com.cy.ganggang.bclp.R.layout.bid_list_search_bid_status_item);
      layoutNameToId.put("layout/bid_list_search_layout_0", com.cy.ganggang.bclp.R.layout.bid_list_search_layout);
      layoutNameToId.put("layout/bid_newest_frag_0", com.cy.ganggang.bclp.R.layout.bid_newest_frag);
      layoutNameToId.put("layout/bidding_base_frag_0", com.cy.ganggang.bclp.R.layout.bidding_base_frag);
      // 50th entry, bidding_detail_activity, code 50: the last layout that bindingsPart1 resolves.
      layoutNameToId.put("layout/bidding_detail_activity_0", com.cy.ganggang.bclp.R.layout.bidding_detail_activity);
      layoutNameToId.put("layout/bidding_detail_content_item_0", com.cy.ganggang.bclp.R.layout.bidding_detail_content_item);
      layoutNameToId.put("layout/bidding_detail_header_0", com.cy.ganggang.bclp.R.layout.bidding_detail_header);
      layoutNameToId.put("layout/bidding_grad_fragment_0", com.cy.ganggang.bclp.R.layout.bidding_grad_fragment);
      layoutNameToId.put("layout/bidding_list_fragment_0", com.cy.ganggang.bclp.R.layout.bidding_list_fragment);
      layoutNameToId.put("layout/bidding_list_item_0", com.cy.ganggang.bclp.R.layout.bidding_list_item);
      layoutNameToId.put("layout/bidding_manager_act_0", com.cy.ganggang.bclp.R.layout.bidding_manager_act);
      layoutNameToId.put("layout/bidding_price_act_0", com.cy.ganggang.bclp.R.layout.bidding_price_act);
      layoutNameToId.put("layout/bidding_search_activity_0", com.cy.ganggang.bclp.R.layout.bidding_search_activity);
      layoutNameToId.put("layout/bidding_search_condition_act_0", com.cy.ganggang.bclp.R.layout.bidding_search_condition_act);
      layoutNameToId.put("layout/bidding_search_condition_select_item_0", com.cy.ganggang.bclp.R.layout.bidding_search_condition_select_item);
      layoutNameToId.put("layout/bidding_search_fragment_0", com.cy.ganggang.bclp.R.layout.bidding_search_fragment);
      layoutNameToId.put("layout/car_manager_activity_0", com.cy.ganggang.bclp.R.layout.car_manager_activity);
      layoutNameToId.put("layout/car_manager_add_dialog_0", com.cy.ganggang.bclp.R.layout.car_manager_add_dialog);
      layoutNameToId.put("layout/car_manager_item_0", com.cy.ganggang.bclp.R.layout.car_manager_item);
      layoutNameToId.put("layout/car_track_act_0", com.cy.ganggang.bclp.R.layout.car_track_act);
      layoutNameToId.put("layout/car_track_line_up_act_0", com.cy.ganggang.bclp.R.layout.car_track_line_up_act);
      layoutNameToId.put("layout/car_type_item_0", com.cy.ganggang.bclp.R.layout.car_type_item);
      layoutNameToId.put("layout/change_psw_fragment_layout_0", com.cy.ganggang.bclp.R.layout.change_psw_fragment_layout);
      layoutNameToId.put("layout/child_dispatch_search_activity_0", com.cy.ganggang.bclp.R.layout.child_dispatch_search_activity);
      layoutNameToId.put("layout/data_start_to_end_header_view_0", com.cy.ganggang.bclp.R.layout.data_start_to_end_header_view);
      layoutNameToId.put("layout/dialog_choose_item_0", com.cy.ganggang.bclp.R.layout.dialog_choose_item);
      layoutNameToId.put("layout/dialog_common_act_notice_0", com.cy.ganggang.bclp.R.layout.dialog_common_act_notice);
      layoutNameToId.put("layout/dialog_ensure_msg_0", com.cy.ganggang.bclp.R.layout.dialog_ensure_msg);
      layoutNameToId.put("layout/dialog_gate_item_0", com.cy.ganggang.bclp.R.layout.dialog_gate_item);
      layoutNameToId.put("layout/dialog_itme_choose_dial_0", com.cy.ganggang.bclp.R.layout.dialog_itme_choose_dial);
      layoutNameToId.put("layout/diao_du_list_activity_0", com.cy.ganggang.bclp.R.layout.diao_du_list_activity);
      layoutNameToId.put("layout/diao_du_list_base_fragment_0", com.cy.ganggang.bclp.R.layout.diao_du_list_base_fragment);
      layoutNameToId.put("layout/diao_du_list_history_fragment_0", com.cy.ganggang.bclp.R.layout.diao_du_list_history_fragment);
      layoutNameToId.put("layout/diao_du_list_history_item_0", com.cy.ganggang.bclp.R.layout.diao_du_list_history_item);
      layoutNameToId.put("layout/diao_du_list_item_main_ding_xiang_0", com.cy.ganggang.bclp.R.layout.diao_du_list_item_main_ding_xiang);
      layoutNameToId.put("layout/diao_du_list_item_main_jing_qiang_0", com.cy.ganggang.bclp.R.layout.diao_du_list_item_main_jing_qiang);
      layoutNameToId.put("layout/diao_du_list_main_item_0", com.cy.ganggang.bclp.R.layout.diao_du_list_main_item);
      layoutNameToId.put("layout/diao_du_list_sub_item_0", com.cy.ganggang.bclp.R.layout.diao_du_list_sub_item);
      layoutNameToId.put("layout/diao_du_search_dialog_0", com.cy.ganggang.bclp.R.layout.diao_du_search_dialog);
      layoutNameToId.put("layout/dispatch_base_frag_0", com.cy.ganggang.bclp.R.layout.dispatch_base_frag);
      layoutNameToId.put("layout/dispatch_dialog_edit_0", com.cy.ganggang.bclp.R.layout.dispatch_dialog_edit);
      layoutNameToId.put("layout/dispatch_list_fragment_0", com.cy.ganggang.bclp.R.layout.dispatch_list_fragment);
      layoutNameToId.put("layout/dispatch_recycle_main_item_0", com.cy.ganggang.bclp.R.layout.dispatch_recycle_main_item);
      layoutNameToId.put("layout/dispatch_recycle_sub_item_0", com.cy.ganggang.bclp.R.layout.dispatch_recycle_sub_item);
      layoutNameToId.put("layout/dispatch_search_activity_0", com.cy.ganggang.bclp.R.layout.dispatch_search_activity);
      layoutNameToId.put("layout/dispatch_search_condition_act_0", com.cy.ganggang.bclp.R.layout.dispatch_search_condition_act);
      layoutNameToId.put("layout/dispatch_search_fragment_0", com.cy.ganggang.bclp.R.layout.dispatch_search_fragment);
      layoutNameToId.put("layout/dispatch_select_driver_recycle_item_0", com.cy.ganggang.bclp.R.layout.dispatch_select_driver_recycle_item);
      layoutNameToId.put("layout/dispatch_select_layout_0", com.cy.ganggang.bclp.R.layout.dispatch_select_layout);
      layoutNameToId.put("layout/dispatch_select_vechicle_recycle_item_0", com.cy.ganggang.bclp.R.layout.dispatch_select_vechicle_recycle_item);
      layoutNameToId.put("layout/dispatching_activity_0", com.cy.ganggang.bclp.R.layout.dispatching_activity);
      layoutNameToId.put("layout/driver_add_activity_0", com.cy.ganggang.bclp.R.layout.driver_add_activity);
      layoutNameToId.put("layout/driver_manager_activity_0", com.cy.ganggang.bclp.R.layout.driver_manager_activity);
      layoutNameToId.put("layout/driver_manager_add_dialog_0", com.cy.ganggang.bclp.R.layout.driver_manager_add_dialog);
      // 100th entry, driver_manager_item, which is code 100 in layoutIdToCode and the last case of
      // bindingsPart2.
      layoutNameToId.put("layout/driver_manager_item_0", com.cy.ganggang.bclp.R.layout.driver_manager_item);
      layoutNameToId.put("layout/enviroment_debug_0", com.cy.ganggang.bclp.R.layout.enviroment_debug);
      layoutNameToId.put("layout/find_password_fragment_layout_0", com.cy.ganggang.bclp.R.layout.find_password_fragment_layout);
      layoutNameToId.put("layout/fragment_home_page_0", com.cy.ganggang.bclp.R.layout.fragment_home_page);
      layoutNameToId.put("layout/fragment_index_0", com.cy.ganggang.bclp.R.layout.fragment_index);
      layoutNameToId.put("layout/fragment_main_mine_0", com.cy.ganggang.bclp.R.layout.fragment_main_mine);
      layoutNameToId.put("layout/grab_activity_0", com.cy.ganggang.bclp.R.layout.grab_activity);
      layoutNameToId.put("layout/grab_detail_activity_0", com.cy.ganggang.bclp.R.layout.grab_detail_activity);
      layoutNameToId.put("layout/grab_detail_content_item_0", com.cy.ganggang.bclp.R.layout.grab_detail_content_item);
      layoutNameToId.put("layout/grab_detail_header_0", com.cy.ganggang.bclp.R.layout.grab_detail_header);
      layoutNameToId.put("layout/history_line_up_item_0", com.cy.ganggang.bclp.R.layout.history_line_up_item);
      layoutNameToId.put("layout/history_main_fragment_0", com.cy.ganggang.bclp.R.layout.history_main_fragment);
      layoutNameToId.put("layout/history_main_item_0", com.cy.ganggang.bclp.R.layout.history_main_item);
      layoutNameToId.put("layout/identify_act_0", com.cy.ganggang.bclp.R.layout.identify_act);
      layoutNameToId.put("layout/identify_detail_frag_0", com.cy.ganggang.bclp.R.layout.identify_detail_frag);
      layoutNameToId.put("layout/identify_driver_detail_frag_0", com.cy.ganggang.bclp.R.layout.identify_driver_detail_frag);
      layoutNameToId.put("layout/identify_driver_frag_0", com.cy.ganggang.bclp.R.layout.identify_driver_frag);
      layoutNameToId.put("layout/identify_have_certificate_detail_frag_0", com.cy.ganggang.bclp.R.layout.identify_have_certificate_detail_frag);
      layoutNameToId.put("layout/identify_have_certificate_frag_0", com.cy.ganggang.bclp.R.layout.identify_have_certificate_frag);
      layoutNameToId.put("layout/identify_none_certificate_detail_frag_0", com.cy.ganggang.bclp.R.layout.identify_none_certificate_detail_frag);
      layoutNameToId.put("layout/identify_none_certificate_frag_0", com.cy.ganggang.bclp.R.layout.identify_none_certificate_frag);
      layoutNameToId.put("layout/identify_result_0", com.cy.ganggang.bclp.R.layout.identify_result);
      layoutNameToId.put("layout/index_banner_0", com.cy.ganggang.bclp.R.layout.index_banner);
      layoutNameToId.put("layout/index_bidding_fragment_0", com.cy.ganggang.bclp.R.layout.index_bidding_fragment);
      layoutNameToId.put("layout/index_fragment_0", com.cy.ganggang.bclp.R.layout.index_fragment);
      layoutNameToId.put("layout/index_header_0", com.cy.ganggang.bclp.R.layout.index_header);
      layoutNameToId.put("layout/index_item_0", com.cy.ganggang.bclp.R.layout.index_item);
      layoutNameToId.put("layout/index_module_item_0", com.cy.ganggang.bclp.R.layout.index_module_item);
      layoutNameToId.put("layout/item_car_list_0", com.cy.ganggang.bclp.R.layout.item_car_list);
      layoutNameToId.put("layout/item_car_list_v2_0", com.cy.ganggang.bclp.R.layout.item_car_list_v2);
      layoutNameToId.put("layout/item_detail_add_dispatch_0", com.cy.ganggang.bclp.R.layout.item_detail_add_dispatch);
      layoutNameToId.put("layout/item_driver_0", com.cy.ganggang.bclp.R.layout.item_driver);
      layoutNameToId.put("layout/item_empty_0", com.cy.ganggang.bclp.R.layout.item_empty);
      layoutNameToId.put("layout/item_error_0", com.cy.ganggang.bclp.R.layout.item_error);
      layoutNameToId.put("layout/item_follow_company_0", com.cy.ganggang.bclp.R.layout.item_follow_company);
      layoutNameToId.put("layout/item_follow_company_subview_0", com.cy.ganggang.bclp.R.layout.item_follow_company_subview);
      layoutNameToId.put("layout/item_home_page_function_0", com.cy.ganggang.bclp.R.layout.item_home_page_function);
      layoutNameToId.put("layout/item_line_up_mes_0", com.cy.ganggang.bclp.R.layout.item_line_up_mes);
      layoutNameToId.put("layout/item_loading_0", com.cy.ganggang.bclp.R.layout.item_loading);
      layoutNameToId.put("layout/item_message_0", com.cy.ganggang.bclp.R.layout.item_message);
      layoutNameToId.put("layout/item_motocade_0", com.cy.ganggang.bclp.R.layout.item_motocade);
      layoutNameToId.put("layout/item_pro_mes_0", com.cy.ganggang.bclp.R.layout.item_pro_mes);
      layoutNameToId.put("layout/item_robbill_sub_view_0", com.cy.ganggang.bclp.R.layout.item_robbill_sub_view);
      layoutNameToId.put("layout/item_text_0", com.cy.ganggang.bclp.R.layout.item_text);
      layoutNameToId.put("layout/jie_dan_list_activity_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_activity);
      layoutNameToId.put("layout/jie_dan_list_base_fragment_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_base_fragment);
      layoutNameToId.put("layout/jie_dan_list_item_main_ding_xiang_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_item_main_ding_xiang);
      layoutNameToId.put("layout/jie_dan_list_item_main_jing_qiang_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_item_main_jing_qiang);
      layoutNameToId.put("layout/jie_dan_list_main_item_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_main_item);
      layoutNameToId.put("layout/jie_dan_list_sub_item_0", com.cy.ganggang.bclp.R.layout.jie_dan_list_sub_item);
      // 150th entry, jing_jia_detail_act, matching the last case of bindingsPart3.
      layoutNameToId.put("layout/jing_jia_detail_act_0", com.cy.ganggang.bclp.R.layout.jing_jia_detail_act);
      layoutNameToId.put("layout/jing_jia_history_act_0", com.cy.ganggang.bclp.R.layout.jing_jia_history_act);
      layoutNameToId.put("layout/jing_jia_list_activity_0", com.cy.ganggang.bclp.R.layout.jing_jia_list_activity);
      layoutNameToId.put("layout/jing_jia_list_base_fragment_0", com.cy.ganggang.bclp.R.layout.jing_jia_list_base_fragment);
      layoutNameToId.put("layout/jing_jia_list_item_0", com.cy.ganggang.bclp.R.layout.jing_jia_list_item);
      layoutNameToId.put("layout/jing_jia_list_sub_item_0", com.cy.ganggang.bclp.R.layout.jing_jia_list_sub_item);
      layoutNameToId.put("layout/jing_jia_price_dialog_0", com.cy.ganggang.bclp.R.layout.jing_jia_price_dialog);
      layoutNameToId.put("layout/jing_jia_search_dialog_0", com.cy.ganggang.bclp.R.layout.jing_jia_search_dialog);
      layoutNameToId.put("layout/line_up_main_act_0", com.cy.ganggang.bclp.R.layout.line_up_main_act);
      layoutNameToId.put("layout/login_act_0", com.cy.ganggang.bclp.R.layout.login_act);
      layoutNameToId.put("layout/main_act_layout_0", com.cy.ganggang.bclp.R.layout.main_act_layout);
      layoutNameToId.put("layout/main_layout_0", com.cy.ganggang.bclp.R.layout.main_layout);
      layoutNameToId.put("layout/main_left_menu_0", com.cy.ganggang.bclp.R.layout.main_left_menu);
      layoutNameToId.put("layout/main_left_menu_item_0", com.cy.ganggang.bclp.R.layout.main_left_menu_item);
      layoutNameToId.put("layout/mine_function_item_0", com.cy.ganggang.bclp.R.layout.mine_function_item);
      layoutNameToId.put("layout/my_account_setting_0", com.cy.ganggang.bclp.R.layout.my_account_setting);
      layoutNameToId.put("layout/my_frag_layout_0", com.cy.ganggang.bclp.R.layout.my_frag_layout);
      layoutNameToId.put("layout/my_frag_update_bank_card_0", com.cy.ganggang.bclp.R.layout.my_frag_update_bank_card);
      layoutNameToId.put("layout/pai_che_activity_0", com.cy.ganggang.bclp.R.layout.pai_che_activity);
      layoutNameToId.put("layout/qiang_dan_detail_act_0", com.cy.ganggang.bclp.R.layout.qiang_dan_detail_act);
      layoutNameToId.put("layout/qiang_dan_ensure_dialog_0", com.cy.ganggang.bclp.R.layout.qiang_dan_ensure_dialog);
      layoutNameToId.put("layout/qiang_dan_history_act_0", com.cy.ganggang.bclp.R.layout.qiang_dan_history_act);
      layoutNameToId.put("layout/qiang_dan_list_activity_0", com.cy.ganggang.bclp.R.layout.qiang_dan_list_activity);
      layoutNameToId.put("layout/qiang_dan_list_base_fragment_0", com.cy.ganggang.bclp.R.layout.qiang_dan_list_base_fragment);
      layoutNameToId.put("layout/qiang_dan_list_item_0", com.cy.ganggang.bclp.R.layout.qiang_dan_list_item);
      layoutNameToId.put("layout/qiang_dan_list_sub_item_0", com.cy.ganggang.bclp.R.layout.qiang_dan_list_sub_item);
      layoutNameToId.put("layout/qiang_dan_search_dialog_0", com.cy.ganggang.bclp.R.layout.qiang_dan_search_dialog);
      layoutNameToId.put("layout/qrcode_detail_layout_0", com.cy.ganggang.bclp.R.layout.qrcode_detail_layout);
      layoutNameToId.put("layout/qrcode_driver_act_0", com.cy.ganggang.bclp.R.layout.qrcode_driver_act);
      layoutNameToId.put("layout/qrcode_history_item_0", com.cy.ganggang.bclp.R.layout.qrcode_history_item);
      layoutNameToId.put("layout/qrcode_input_layout_0", com.cy.ganggang.bclp.R.layout.qrcode_input_layout);
      layoutNameToId.put("layout/receipt_item_0", com.cy.ganggang.bclp.R.layout.receipt_item);
      layoutNameToId.put("layout/registration_fragment_layout_0", com.cy.ganggang.bclp.R.layout.registration_fragment_layout);
      layoutNameToId.put("layout/report_activity_0", com.cy.ganggang.bclp.R.layout.report_activity);
      layoutNameToId.put("layout/ri_gang_pai_dui_activity_0", com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_activity);
      layoutNameToId.put("layout/ri_gang_pai_dui_activity_copy_0", com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_activity_copy);
      layoutNameToId.put("layout/ri_gang_pai_dui_detail_activity_0", com.cy.ganggang.bclp.R.layout.ri_gang_pai_dui_detail_activity);
      layoutNameToId.put("layout/ri_gang_song_huo_activity_0", com.cy.ganggang.bclp.R.layout.ri_gang_song_huo_activity);
      layoutNameToId.put("layout/scanner_act_0", com.cy.ganggang.bclp.R.layout.scanner_act);
      layoutNameToId.put("layout/select_pic_manager_0", com.cy.ganggang.bclp.R.layout.select_pic_manager);
      layoutNameToId.put("layout/setting_push_settings_0", com.cy.ganggang.bclp.R.layout.setting_push_settings);
      layoutNameToId.put("layout/test_mvp_0", com.cy.ganggang.bclp.R.layout.test_mvp);
      layoutNameToId.put("layout/tou_biao_history_act_0", com.cy.ganggang.bclp.R.layout.tou_biao_history_act);
      layoutNameToId.put("layout/tou_biao_history_detail_act_0", com.cy.ganggang.bclp.R.layout.tou_biao_history_detail_act);
      layoutNameToId.put("layout/tou_biao_jun_jia_item_0", com.cy.ganggang.bclp.R.layout.tou_biao_jun_jia_item);
      layoutNameToId.put("layout/tou_biao_list_activity_0", com.cy.ganggang.bclp.R.layout.tou_biao_list_activity);
      layoutNameToId.put("layout/tou_biao_list_base_fragment_0", com.cy.ganggang.bclp.R.layout.tou_biao_list_base_fragment);
      layoutNameToId.put("layout/tou_biao_list_item_0", com.cy.ganggang.bclp.R.layout.tou_biao_list_item);
      layoutNameToId.put("layout/tou_biao_list_item_item_0", com.cy.ganggang.bclp.R.layout.tou_biao_list_item_item);
      layoutNameToId.put("layout/tou_biao_liu_xiang_item_0", com.cy.ganggang.bclp.R.layout.tou_biao_liu_xiang_item);
      // 200th entry, tou_biao_now_detail_act, matching the last case of bindingsPart4; the 22
      // entries after it belong to layouts resolved by bindingsPart5.
      layoutNameToId.put("layout/tou_biao_now_detail_act_0", com.cy.ganggang.bclp.R.layout.tou_biao_now_detail_act);
      layoutNameToId.put("layout/tou_biao_pin_ming_item_0", com.cy.ganggang.bclp.R.layout.tou_biao_pin_ming_item);
      layoutNameToId.put("layout/tou_biao_search_dialog_0", com.cy.ganggang.bclp.R.layout.tou_biao_search_dialog);
      layoutNameToId.put("layout/tou_biaoing_activity_0", com.cy.ganggang.bclp.R.layout.tou_biaoing_activity);
      layoutNameToId.put("layout/user_regist_act_0", com.cy.ganggang.bclp.R.layout.user_regist_act);
      layoutNameToId.put("layout/verification_phone_fragment_layout_0", com.cy.ganggang.bclp.R.layout.verification_phone_fragment_layout);
      layoutNameToId.put("layout/waybill_act_detail_0", com.cy.ganggang.bclp.R.layout.waybill_act_detail);
      layoutNameToId.put("layout/waybill_act_receipt_pic_manager_0", com.cy.ganggang.bclp.R.layout.waybill_act_receipt_pic_manager);
      layoutNameToId.put("layout/waybill_car_location_act_0", com.cy.ganggang.bclp.R.layout.waybill_car_location_act);
      layoutNameToId.put("layout/waybill_car_track_act_0", com.cy.ganggang.bclp.R.layout.waybill_car_track_act);
      layoutNameToId.put("layout/waybill_detail_main_item_0", com.cy.ganggang.bclp.R.layout.waybill_detail_main_item);
      layoutNameToId.put("layout/waybill_detail_receipts_0", com.cy.ganggang.bclp.R.layout.waybill_detail_receipts);
      layoutNameToId.put("layout/waybill_detail_sub_item_0", com.cy.ganggang.bclp.R.layout.waybill_detail_sub_item);
      layoutNameToId.put("layout/waybill_fragment_0", com.cy.ganggang.bclp.R.layout.waybill_fragment);
      layoutNameToId.put("layout/waybill_index_0", com.cy.ganggang.bclp.R.layout.waybill_index);
      layoutNameToId.put("layout/waybill_index_item_0", com.cy.ganggang.bclp.R.layout.waybill_index_item);
      layoutNameToId.put("layout/waybill_list_item_0", com.cy.ganggang.bclp.R.layout.waybill_list_item);
      layoutNameToId.put("layout/waybill_receipt_pic_item_0", com.cy.ganggang.bclp.R.layout.waybill_receipt_pic_item);
      layoutNameToId.put("layout/waybill_search_act_0", com.cy.ganggang.bclp.R.layout.waybill_search_act);
      layoutNameToId.put("layout/waybill_search_by_code_act_0", com.cy.ganggang.bclp.R.layout.waybill_search_by_code_act);
      layoutNameToId.put("layout/waybill_search_result_act_0", com.cy.ganggang.bclp.R.layout.waybill_search_result_act);
      layoutNameToId.put("layout/waybill_view_page_fragment_layout_0", com.cy.ganggang.bclp.R.layout.waybill_view_page_fragment_layout);
      // This is the 222nd DataBindingComponentntry, matching code 222 in layoutIdToCode. Both tables must hold the
      // same set of layouts, so that every tag this map resolves can also be bound by the part
      // methods.
      layoutNameToId.put("layout/weex_frag_0", com.cy.ganggang.bclp.R.layout.weex_frag);
    }
  }
}
