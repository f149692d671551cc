/*
 * Builds the user's "mine" page: name, company and app version in header views, plus a vertical
 * list of function entries built from the form stored in UserDataStore. initView has to run before
 * initData, because initData ends in buildFunctionList, which hands its result to the adapter
 * created in initView. The form's SSQY70 list decides which entries appear and in what order, with
 * the logout entry placed last. Two header icons open the QR code and scanner screens.
 */
package com.ralririo.bclp.ui.my.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.ui.my.adapter.MineFunctionAdapter;
import com.ralririo.bclp.ui.my.bean.FunctionItemBean;
import com.ralririo.bclp.ui.my.bean.MineFunctionItem;
import com.ralririo.bclp.ui.qrcode.QrCodeDriverActivity;
import com.ralririo.bclp.ui.scanner.ScannerActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.AppUtils;
import com.ralririo.bclp.utils.store.UserDataStore;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ImageListBinding2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainMineFragment extends BaseFragment {
    private MineFunctionAdapter adapter;
    private ImageListBinding2 binding;
    /**
     * Rebuilt from scratch on each initFunctionList call, then given to the adapter.
     */
    private ArrayList<MineFunctionItem> functionItems;

    /**
     * Stores an empty UserForm in UserDataStore when none exists, so buildFunctionList gets a
     * non-null form; that empty form stays stored for later calls too.
     */
    private void initFunctionList() {
        this.functionItems = new ArrayList<>();
        if (UserDataStore.getUserForm() == null) {
            UserDataStore.setUserForm(new UserFormResult.UserForm());
        }
        buildFunctionList(UserDataStore.getUserForm());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initContentView(View view) {
        // Every later callback reads views through binding, so this has to run first.
        this.binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        this.adapter = new MineFunctionAdapter(this.activity);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this.activity);
        this.binding.recyclerView.setLayoutManager(myLinearLayoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Pull-to-refresh and load-more are off; the list is built once from stored data, with
        // nothing to refresh or page.
        this.binding.recyclerView.setPullRefreshEnabled(false);
        this.binding.recyclerView.setLoadingMoreEnabled(false);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // Falls back to the login name when the display name is null or empty; TextUtils.isEmpty
        // covers both cases.
        if (TextUtils.isEmpty(UserSession.getInstance().getUser().getName())) {
            this.binding.thirdText.setText(UserSession.getInstance().getUser().getLoginName());
        } else {
            this.binding.thirdText.setText(UserSession.getInstance().getUser().getName());
        }
        // The version label is the installed package's versionName after a fixed prefix.
        this.binding.fourthText.setText("当前版本：" + AppUtils.getPackageInfo(this.activity).versionName);
        this.binding.secondText.setText(UserSession.getInstance().getUser().getCompanyName());
        initFunctionList();
    }

    @Override
    protected void initListener() {
        this.binding.secondImageView.setOnClickListener(this);
        this.binding.thirdImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Acts only on the ids image_view_1 and image_view_2; any other id falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.image_view_1:
                ActivityUtils.startActivityWithTransition(this.activity, QrCodeDriverActivity.class);
                return;
            case R.id.image_view_2:
                ActivityUtils.startActivityWithTransition(this.activity, ScannerActivity.class);
                return;
            default:
                return;
        }
    }

    /**
     * Reorders the list returned by getSSQY70 in place, then maps each entry's formId to a
     * function item. Before wrapping each matching FunctionItemBean, it copies the entry's
     * formName onto it.
     */
    private void buildFunctionList(UserFormResult.UserForm userForm) {
        List<UserFormResult.UserForm.UserFormBean> sSQY70 = userForm.getSSQY70();
        UserFormResult.UserForm.UserFormBean userFormBean = null;
        if (sSQY70 != null) {
            // Stops at the first entry whose formId is app_logout; any later duplicates stay where
            // they are.
            Iterator<UserFormResult.UserForm.UserFormBean> it = sSQY70.iterator();
            while (it.hasNext()) {
                UserFormResult.UserForm.UserFormBean userFormBean2 = it.next();
                if (userFormBean2.getFormId().equals("app_logout")) {
                    userFormBean = userFormBean2;
                    break;
                }
            }
        }
        // Move the logout entry to the end of the list
        if (userFormBean != null) {
            sSQY70.remove(userFormBean);
            sSQY70.add(userFormBean);
        }
        List<UserFormResult.UserForm.UserFormBean> list = sSQY70;
        // A null list gives a single logout item, so this branch still offers logout.
        if (list == null) {
            this.functionItems.add(new MineFunctionItem(FunctionItemBean.TUI_CHU_DENG_LU));
        } else {
            // Records whether the switch met app_logout, so a default logout item is appended when
            // the form lists none.
            boolean hasLogout = false;
            for (UserFormResult.UserForm.UserFormBean userFormBean3 : list) {
                switch (userFormBean3.getFormId()) {
                    case "app_personal":
                        // setName writes onto the static FunctionItemBean value, so the server's
                        // formName becomes that entry's label for everyone who reads it later.
                        FunctionItemBean.GE_REN_XIN_XI.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.GE_REN_XIN_XI));
                        break;
                    case "app_change_password":
                        FunctionItemBean.XIU_GAI_MI_MA.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.XIU_GAI_MI_MA));
                        break;
                    case "app_follow_source":
                        FunctionItemBean.FOLLOW_SOURCE.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.FOLLOW_SOURCE));
                        break;
                    case "app_retrieve_password":
                        FunctionItemBean.ZHAO_HUI_MI_MA.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.ZHAO_HUI_MI_MA));
                        break;
                    case "app_add_driver":
                        FunctionItemBean.TIAN_JIA_SI_JI.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.TIAN_JIA_SI_JI));
                        break;
                    case "app_team_manage":
                        FunctionItemBean.TEAN_MANAGER.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.TEAN_MANAGER));
                        break;
                    case "app_follow_company":
                        FunctionItemBean.FOLLOW_COMPANY.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.FOLLOW_COMPANY));
                        break;
                    case "app_help":
                        FunctionItemBean.SHI_YONG_BANG_ZHU.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.SHI_YONG_BANG_ZHU));
                        break;
                    case "app_news_notice":
                        FunctionItemBean.MESSAGE_NOTICE.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.MESSAGE_NOTICE));
                        break;
                    case "app_vehicle":
                        FunctionItemBean.CHE_LIANG_GUAN_LI.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.CHE_LIANG_GUAN_LI));
                        break;
                    case "app_logout":
                        FunctionItemBean.TUI_CHU_DENG_LU.setName(userFormBean3.getFormName());
                        ArrayList<MineFunctionItem> arrayList = this.functionItems;
                        // Index size minus one is the current end of the list. The logout entry
                        // was moved last, and every earlier entry added exactly one item. Example:
                        // entries [personal, logout, help] become [personal, help, logout]; two
                        // items exist when logout is reached, so it is inserted at index 2.
                        arrayList.add(sSQY70.size() - 1, new MineFunctionItem(FunctionItemBean.TUI_CHU_DENG_LU));
                        hasLogout = true;
                        break;
                    default:
                        // An unrecognised formId still adds one item, so the number of items
                        // matches the number of entries, which the logout index relies on.
                        FunctionItemBean.WEI_ZHI.setName(userFormBean3.getFormName());
                        this.functionItems.add(new MineFunctionItem(FunctionItemBean.WEI_ZHI));
                        break;
                }
            }
            if (!hasLogout) {
                this.functionItems.add(new MineFunctionItem(FunctionItemBean.TUI_CHU_DENG_LU));
            }
        }
        // Replaces the adapter's data with the list just built.
        this.adapter.setData(this.functionItems);
    }
}
