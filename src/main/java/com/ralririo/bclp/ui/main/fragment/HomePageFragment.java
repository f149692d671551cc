/*
 * Builds a home screen whose functions come from the stored user form instead of a fixed list.
 * initData reads the form from UserDataStore, turns its SSQY30 entries into grid items for
 * MainFunctionAdapter, and turns its SSQY20 entries into up to four header tiles, storing each
 * tile's FunctionTitleItem as the view tag. onClick reads that tag back and, for users with
 * company type YHLX20, applies an authentication check. It then opens the matching screen or sends
 * a request whose reply goes to a callback object holding this fragment. binding and adapter are
 * created in initContentView and initView and must exist before initData and initListener run.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.DiaoDuListActivity;
import com.ralririo.bclp.ui.jiedan.JieDanListActivity;
import com.ralririo.bclp.ui.jingjia.JingJiaListActivity;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.ui.main.adapter.MainFunctionAdapter;
import com.ralririo.bclp.ui.main.bean.FunctionItem;
import com.ralririo.bclp.ui.main.bean.FunctionTitleItem;
import com.ralririo.bclp.ui.main.bean.HomePageFunctionItem;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.ui.qiangdan.QiangDanListActivity;
import com.ralririo.bclp.ui.qrcode.QrCodeDriverActivity;
import com.ralririo.bclp.ui.rigangpaidui.RiGangPaiDuiActivity;
import com.ralririo.bclp.ui.scanner.ScannerActivity;
import com.ralririo.bclp.ui.toubiao.TouBiaoListActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.store.UserDataStore;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.HomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the click listener for every header tile and icon, so all those clicks
 * arrive in the one onClick switch below.
 */
public class HomePageFragment extends BaseFragment{
    /**
     * Set from the inflated view in initContentView; every method that touches views dereferences
     * it, so it must be bound first.
     */
    private HomeBinding binding;
    /**
     * Grid adapter created in initView; applyUserForm hands it the built list, so initView must
     * run before initData.
     */
    private MainFunctionAdapter adapter;
    /**
     * Grid items built from the SSQY30 entries, one per entry and in the order the form lists
     * them.
     */
    private ArrayList<HomePageFunctionItem> functionItems;
    /**
     * Header tile items built from the SSQY20 entries; only the first four are shown, each placed
     * by its index in this list.
     */
    private ArrayList<FunctionTitleItem>titleItems;
    /**
     * Rebuilds both lists from scratch on every call, so a repeated initData replaces rather than
     * appends. A missing stored form is replaced by an empty UserForm that is also saved back, so
     * later reads of UserDataStore get a non-null form as well.
     */
    private void initUserForm(){
        functionItems=new ArrayList<>();
        titleItems = new ArrayList<>();
        if (UserDataStore.getUserForm()==null){
            UserDataStore.setUserForm(new UserFormResult.UserForm());
        }
        // Reads the form back from the store rather than from a local, which also covers the
        // freshly created empty one.
        applyUserForm(UserDataStore.getUserForm());
    }

    /**
     * Looks up queue data by the session user's mobile number; the reply is parsed with GsonParser
     * and handled by LineUpCurrentCallback, which gets this fragment and its activity, so this
     * method itself changes no view.
     */
    private void requestReservation() {
        HashMap<String, String> params = new HashMap<>();
        // Requires a logged-in user in UserSession; with no user the call fails here before any
        // request is sent.
        params.put("driverPhone",UserSession.getInstance().getUser().getMobile());
        RequestApi.getUserInfoByPhone(activity, params, new LineUpCurrentCallback(this,activity
                , new GsonParser()));
    }

    /**
     * Same lookup pattern as requestReservation but against the entry-task endpoint, with an
     * Object-valued parameter map; the reply goes to RiGangCurrentCallback.
     */
    private void requestRigangPaiDui(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverPhone",UserSession.getInstance().getUser().getMobile());
        // companyId is a fixed value, so every request asks about the same company whatever the
        // user.
        params.put("companyId","C000001000");
        RequestApi.getEntryTaskByUser(activity, params
                , new RiGangCurrentCallback(this, activity
                , new GsonParser()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }
    /**
     * Needs binding from initContentView, and must finish before initData, which passes its list
     * to this adapter.
     */
    @Override
    protected void initView(View view) {
        adapter = new MainFunctionAdapter(activity);
        // Four columns: eight function items fill two rows, and a ninth starts a third row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Both gestures are off, so the grid changes only when applyUserForm calls setData.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initContentView(View view) {
        // Attaches the generated HomeBinding to the already inflated view; all later view access
        // goes through this object.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The only data load: it reads the cached user form and builds the UI from it directly,
        // with no network call.
        initUserForm();
    }

    @Override
    protected void initListener() {
        // relative_layout_2 is registered too but reaches only the default branch of onClick, and
        // image_view_3 gets nothing beyond the base handler.
        binding.relativeLayout3.setOnClickListener(this);
        binding.relativeLayout4.setOnClickListener(this);
        binding.relativeLayout5.setOnClickListener(this);
        binding.relativeLayout6.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.relativeLayout2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The fast-click filter runs before the base handler, so a filtered click reaches neither;
        // every other click, including image_view_3 and ids the switch ignores, still goes through
        // super.onClick.
        if (ClickFilter.isFastClick()) {
            return;
        }
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.image_view_3) {
            return;
        }

        switch (id) {
            //运单二维码
            case R.id.image_view_1:
                ActivityUtils.startActivityWithTransition(activity, QrCodeDriverActivity.class);
                break;
            //扫一扫
            case R.id.image_view_2:
                ActivityUtils.startActivityWithTransition(activity, ScannerActivity.class);
                break;
            case R.id.relative_layout_4:
            case R.id.relative_layout_3:
            case R.id.relative_layout_6:
            case R.id.relative_layout_5:
                // Tiles beyond the number of SSQY20 entries never get a tag, so clicking them does
                // nothing; with two entries, relativeLayout6 and relativeLayout5 stay untagged.
                if (view.getTag() == null) {
                    break;
                }
                // The tag is the FunctionTitleItem stored by applyUserForm. RG_PAI_DUI is matched
                // here, before the authentication gate, so it opens RiGangPaiDuiActivity for every
                // user.
                switch ((FunctionTitleItem) view.getTag()) {
                    //日港排队
                    case RG_PAI_DUI:
                        RiGangPaiDuiActivity.open(activity);
                        break;
                    default:
                        // Only users whose company type is YHLX20 go through the status checks;
                        // any other company type falls straight through to the function switch.
                        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {//司机认证逻辑
                            // Each status branch returns, so only RZZT90 reaches the function
                            // switch. RZZT10 and RZZT40 show confirm dialogs with different
                            // listeners, and RZZT20 only shows a toast. Any other status,
                            // including null, gets the RZZT10 message with
                            // HomePageConfirmClickListener: for null, "RZZT90".equals(null) is
                            // false, so the negated test is true.
                            if ("RZZT10".equals(UserSession.getInstance().getUser().getAuthStatus())) {//未认证

                                DialogUtil.showConfirmDialog(activity, "提示", "否", "是", "您还尚未认证，是否前去认证?", new HomePageDriverClickListener(this));
                                return;
                            }else if ("RZZT40".equals(UserSession.getInstance().getUser().getAuthStatus())){
                                DialogUtil.showConfirmDialog(activity,"提示","否","是","认证失败，请验证信息后重新提交认证，是否前去认证?",new HomePageDialogClickListener(this));
                                return;
                            }else if("RZZT20".equals(UserSession.getInstance().getUser().getAuthStatus())){
                                ToastUtil.showToast(activity,"正在认证中，请注意短信及推送提醒");
                                return;
                            }else if (!"RZZT90".equals(UserSession.getInstance().getUser().getAuthStatus())){
                                DialogUtil.showConfirmDialog(activity, "提示", "否", "是", "您还尚未认证，是否前去认证?", new HomePageConfirmClickListener(this));
                                return;
                            }
                        }
                        // Reached by users who are not YHLX20, and by YHLX20 users with status
                        // RZZT90; it reads the same tag again to pick the target.
                        switch ((FunctionTitleItem) view.getTag()) {
                            //扫一扫
                            case SAO_YI_SAO:
                                ActivityUtils.startActivityWithTransition(activity, ScannerActivity.class);
                                break;
                            //二维码
                            case ER_WEI_MA:
                                ActivityUtils.startActivityWithTransition(activity, QrCodeDriverActivity.class);
                                break;
                            //预约排队
                            case YU_YUE_PAI_DUI:
                                // Opens nothing itself; what the user sees next depends on what
                                // LineUpCurrentCallback does with the reply.
                                requestReservation();
                                break;
                            //投标抢单
                            case TOU_BIAO:
                                TouBiaoListActivity.open(activity);
                                break;
                            //车辆调度
                            case CHE_LIANG_DIAO_DU:
                                DiaoDuListActivity.open(activity);
                                break;
                            //企运进价
                            case QI_YUN_JIN_JIA:
                                JingJiaListActivity.open(activity);
                                break;
                            //抢单
                            case QIANG_DAN:
                                QiangDanListActivity.open(activity);
                                break;
                            //到货确认
                            case DAO_HUO_QUE_RENG:
                                // Both Weex entries open the same host activity and differ only in
                                // the script name passed in WeexJSCallInfo.
                                WeexPageManagerActivity.open(activity, new WeexJSCallInfo("and_wayBillConfirm.js"));
                                break;
                            //运单管理
                            case WAYBILL_MANAGE:
                                WeexPageManagerActivity.open(activity,new WeexJSCallInfo("and_wayBillManage.js"));
                                break;
                            //日港排队
                            case RG_PAI_DUI:
                                requestRigangPaiDui();
                                break;
                            //接单
                            case JIE_DAN:
                                JieDanListActivity.open(getActivity());
                                break;

                            // Any tile item without a case here, such as WEI_ZHI for an unknown
                            // form id or YUN_SHU_WEI_TUO, only shows a toast.
                            default:
                                ToastUtil.showToast(activity, "功能建设中。。。");
                                break;
                        }
                        break;
                }
                break;
            default:
                break;

        }
    }
    /**
     * Turns one user form into UI in two passes: SSQY30 entries become grid items and SSQY20
     * entries become header tiles. Each entry is mapped by comparing its form id with a known
     * item's form id. That item's name is then overwritten with the entry's formName, so labels
     * come from the form. Because the name is written into the shared constant, any other code
     * reading that constant sees the last name set.
     */
    private void applyUserForm(UserFormResult.UserForm userForm) {
        /**一类构件*/
        List<UserFormResult.UserForm.UserFormBean> userFormBeans = userForm.getSSQY30();
        // A null list still yields one cell named by this branch, so the grid is not empty; an
        // empty but non-null list yields no cells.
        if (userFormBeans==null){
            FunctionItem.WEI_ZHI.setName("暂无功能");
            functionItems.add(new HomePageFunctionItem(FunctionItem.WEI_ZHI));
        }
        else{
            // Branches are tried top to bottom and the first hit wins. Most use contains, so a
            // form id that contains the ids of several items maps to whichever is tested first,
            // and reordering branches can change which item an entry becomes.
            for (UserFormResult.UserForm.UserFormBean userFormBean : userFormBeans) {
                /** 接单 */
                if (userFormBean.getFormId().contains(FunctionItem.JIE_DAN.getFormId())) {
                    FunctionItem.JIE_DAN.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.JIE_DAN));
                }
                /** 到货确认 */
                else if (userFormBean.getFormId().contains(FunctionItem.DAO_HUO_QUE_RENG.getFormId())) {
                    FunctionItem.DAO_HUO_QUE_RENG.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.DAO_HUO_QUE_RENG));
                }
                /** 运单历史 */
                else if (userFormBean.getFormId().contains(FunctionItem.YUN_DAN_LI_SHI.getFormId())) {
                    FunctionItem.YUN_DAN_LI_SHI.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YUN_DAN_LI_SHI));
                }
                /** 企运进价 */
                else if (userFormBean.getFormId().contains(FunctionItem.QI_YUN_JING_JIA.getFormId())) {
                    FunctionItem.QI_YUN_JING_JIA.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.QI_YUN_JING_JIA));
                }
                /** 抢单 */
                else if (userFormBean.getFormId().contains(FunctionItem.QIANG_DAN.getFormId())) {
                    FunctionItem.QIANG_DAN.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.QIANG_DAN));
                }
                /** 跟多 */
                else if (userFormBean.getFormId().contains(FunctionItem.GEN_DUO.getFormId())) {
                    FunctionItem.GEN_DUO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.GEN_DUO));
                }
                /** 调度跟踪 */
                else if (userFormBean.getFormId().contains(FunctionItem.DIAO_DU_GEN_ZONG.getFormId())) {
                    FunctionItem.DIAO_DU_GEN_ZONG.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.DIAO_DU_GEN_ZONG));
                }
                /** 运输委托 */
                else if (userFormBean.getFormId().contains(FunctionItem.YUN_SHU_WEI_TUO.getFormId())) {
                    FunctionItem.YUN_SHU_WEI_TUO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YUN_SHU_WEI_TUO));
                }
                /** 投标管理 */
                else if (userFormBean.getFormId().contains(FunctionItem.TOU_BIAO_GUAN_LI.getFormId())) {
                    FunctionItem.TOU_BIAO_GUAN_LI.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.TOU_BIAO_GUAN_LI));
                }
                /** 投标 */
                else if (userFormBean.getFormId().contains(FunctionItem.TOU_BIAO.getFormId())) {
                    FunctionItem.TOU_BIAO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.TOU_BIAO));
                }
                /** 预约排队 */
                else if (userFormBean.getFormId().equals(FunctionItem.YU_YUE_PAI_DUI.getFormId())) {
                    FunctionItem.YU_YUE_PAI_DUI.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YU_YUE_PAI_DUI));
                }
                /** 合同查询 */
                else if (userFormBean.getFormId().contains(FunctionItem.HE_TONG_CHA_XUN.getFormId())) {
                    FunctionItem.HE_TONG_CHA_XUN.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.HE_TONG_CHA_XUN));
                }
                /** 应付报表 */
                else if (userFormBean.getFormId().contains(FunctionItem.YING_FU_BAO_BIAO.getFormId())) {
                    FunctionItem.YING_FU_BAO_BIAO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YING_FU_BAO_BIAO));
                }
                /** 应收报表 */
                else if (userFormBean.getFormId().contains(FunctionItem.YING_SHOU_BAO_BIAO.getFormId())) {
                    FunctionItem.YING_SHOU_BAO_BIAO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YING_SHOU_BAO_BIAO));
                }
                /** 车辆调度*/
                else if (userFormBean.getFormId().contains(FunctionItem.CHE_LIANG_DIAO_DU
                        .getFormId())) {
                    FunctionItem.CHE_LIANG_DIAO_DU.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.CHE_LIANG_DIAO_DU));
                }
                /** 日港排队*/
                else if (userFormBean.getFormId().equals(FunctionItem.RG_PAI_DUI.getFormId())) {
                    FunctionItem.RG_PAI_DUI.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.RG_PAI_DUI));
                }
                /** 日清日结*/
                else if (userFormBean.getFormId().equals(FunctionItem.RI_QING_RI_JIE.getFormId())) {
                    FunctionItem.RI_QING_RI_JIE.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.RI_QING_RI_JIE));
                }
                /** 应付报表*/
                else if (userFormBean.getFormId().equals(FunctionItem.YING_FU_BAO_BIAO.getFormId
                        ())) {
                    FunctionItem.YING_FU_BAO_BIAO.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.YING_FU_BAO_BIAO));
                }
                /** 运单管理 */
                else if (userFormBean.getFormId().equals(FunctionItem.WAYBILL_MANAGER.getFormId())) {
                    FunctionItem.WAYBILL_MANAGER.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.WAYBILL_MANAGER));
                }
                /** 竞价抢单 */
                else if (userFormBean.getFormId().equals(FunctionItem.JING_QIANG_DA_TING.getFormId())) {
                    FunctionItem.JING_QIANG_DA_TING.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.JING_QIANG_DA_TING));
                } else {
                    // Each unmatched entry adds its own wrapper around WEI_ZHI, after first
                    // renaming the shared WEI_ZHI constant to that entry's formName.
                    FunctionItem.WEI_ZHI.setName(userFormBean.getFormName());
                    functionItems.add(new HomePageFunctionItem(FunctionItem.WEI_ZHI));
                }

            }

        }
        // The grid gets its data before the header pass, so it is filled even when SSQY20 is null
        // and the method returns early.
        adapter.setData(functionItems);

        /**二类构件*/
        List<UserFormResult.UserForm.UserFormBean> UserFormBean2s = userForm.getSSQY20();
        if (UserFormBean2s==null){
            // With no header list, the four tiles keep the backgrounds and texts from the layout
            // and get no tag.
            return;
        }
        // Same first-match chain as the grid pass, but the FunctionTitleItem constant itself is
        // added, not a wrapper. Every getName call happens after this loop, so entries mapped to
        // the same constant all show the last name written. Unknown entries named A and then B
        // give two WEI_ZHI tiles, both labelled B.
        for (UserFormResult.UserForm.UserFormBean userFormBean : UserFormBean2s) {
            /** 到货确认 */
            if (userFormBean.getFormId().contains(FunctionTitleItem.DAO_HUO_QUE_RENG
                    .getFormId())) {
                FunctionTitleItem.DAO_HUO_QUE_RENG.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.DAO_HUO_QUE_RENG);
            }
            /** 二维码 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.ER_WEI_MA.getFormId())) {
                FunctionTitleItem.ER_WEI_MA.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.ER_WEI_MA);
            }
            /** 扫一扫 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.SAO_YI_SAO.getFormId())) {
                FunctionTitleItem.SAO_YI_SAO.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.SAO_YI_SAO);
            }
            /** 预约排队 */
            else if (userFormBean.getFormId().equals(FunctionTitleItem.YU_YUE_PAI_DUI.getFormId
                    ())) {
                FunctionTitleItem.YU_YUE_PAI_DUI.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.YU_YUE_PAI_DUI);
            }
            /** 投标 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.TOU_BIAO.getFormId())) {
                FunctionTitleItem.TOU_BIAO.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.TOU_BIAO);
            }
            /** 企运进价 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.QI_YUN_JIN_JIA.getFormId
                    ())) {
                FunctionTitleItem.QI_YUN_JIN_JIA.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.QI_YUN_JIN_JIA);
            }
            /** 抢单 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.QIANG_DAN.getFormId())) {
                FunctionTitleItem.QIANG_DAN.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.QIANG_DAN);
            }
            /** 运输委托 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.YUN_SHU_WEI_TUO.getFormId
                    ())) {
                FunctionTitleItem.YUN_SHU_WEI_TUO.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.YUN_SHU_WEI_TUO);
            }
            /** 车辆调度 */
            else if (userFormBean.getFormId().contains(FunctionTitleItem.CHE_LIANG_DIAO_DU
                    .getFormId())) {
                FunctionTitleItem.CHE_LIANG_DIAO_DU.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.CHE_LIANG_DIAO_DU);
            }
            /** 日港排队 */
            else if (userFormBean.getFormId().equals(FunctionTitleItem.RG_PAI_DUI.getFormId())) {
                FunctionTitleItem.RG_PAI_DUI.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.RG_PAI_DUI);
            }
            /** 运单管理 */
            else if (userFormBean.getFormId().equals(FunctionTitleItem.WAYBILL_MANAGE.getFormId())) {
                FunctionTitleItem.WAYBILL_MANAGE.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.WAYBILL_MANAGE);
            }
            /** 接单*/
            else if (userFormBean.getFormId().equals(FunctionTitleItem.JIE_DAN.getFormId())) {
                FunctionTitleItem.JIE_DAN.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.JIE_DAN);
            }
            else {
                FunctionTitleItem.WEI_ZHI.setName(userFormBean.getFormName());
                titleItems.add(FunctionTitleItem.WEI_ZHI);
            }
        }
        // Fills tiles by list position, not by item. Index 0 goes to the relativeLayout4 tile, 1
        // to relativeLayout3, 2 to relativeLayout6 and 3 to relativeLayout5, each with its own
        // background view and text view.
        for (int i = 0; i < titleItems.size(); i++) {
            switch (i) {
                case 0:
                    // This tag is what onClick casts back to FunctionTitleItem, so the tagged view
                    // must be the one registered for clicks.
                    binding.relativeLayout4.setTag(titleItems.get(0));
                    binding.relativeLayout9.setBackgroundResource(titleItems.get(0).getResourceId());
                    binding.textView3.setText(titleItems.get(i).getName());
                    break;
                case 1:
                    binding.relativeLayout3.setTag(titleItems.get(1));
                    binding.relativeLayout1.setBackgroundResource(titleItems.get(1).getResourceId());
                    binding.textView1.setText(titleItems.get(i).getName());
                    break;
                case 2:
                    binding.relativeLayout6.setTag(titleItems.get(2));
                    binding.relativeLayout8.setBackgroundResource(titleItems.get(2).getResourceId());
                    binding.textView5.setText(titleItems.get(i).getName());
                    break;
                case 3:
                    binding.relativeLayout5.setTag(titleItems.get(3));
                    binding.relativeLayout7.setBackgroundResource(titleItems.get(3).getResourceId());
                    binding.textView4.setText(titleItems.get(i).getName());
                    break;
                // Indexes 4 and up are dropped, so at most four header functions appear.
                default:
                    break;
            }
        }
    }





}
