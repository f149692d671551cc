/*
 * Builds the menu of history screens from the user's stored form settings. initData reads the
 * stored user form, storing an empty one first if there is none. It maps each entry of its SSQY50
 * list to a HistoryMainItem constant by form id. Each matched constant's name is overwritten with
 * the form's name, so screens that later read those constants, such as the history activities'
 * titles, show these names. initContentView must have set binding before initView uses it, and
 * initView must have created the adapter before initData hands it the items.
 */
package com.ralririo.bclp.ui.history;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.ui.history.adapter.HistoryMainAdapter;
import com.ralririo.bclp.ui.history.bean.HistoryAdapterItem;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.main.bean.UserFormResult;
import com.ralririo.bclp.utils.store.UserDataStore;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.XListBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryMainFragment extends BaseFragment {
    private HistoryMainAdapter adapter;
    private List<HistoryAdapterItem> items;
    private XListBinding binding;

    /**
     * 初始化item
     */
    private void initItems() {
        // A new list on each call, so calling initData again rebuilds the menu instead of adding
        // to it.
        items = new ArrayList<>();
        // Storing an empty form on first use means the read below never gets null, and the stored
        // default stays for later readers.
        if (UserDataStore.getUserForm() == null) {
            UserDataStore.setUserForm(new UserFormResult.UserForm());
        }
        addHistoryItems(UserDataStore.getUserForm());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_main_fragment;
    }

    @Override
    protected void initView(View view) {
        // Pull-to-refresh and load-more are both off; the menu is filled once, in initData.
        adapter = new HistoryMainAdapter(activity);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initItems();
    }


    /**
     * 历史数据
     */
    private void addHistoryItems(UserFormResult.UserForm form) {
        // With no SSQY50 list the adapter is still given the empty items list.
        List<UserFormResult.UserForm.UserFormBean> ssqy50 = form.getSSQY50();
        if (ssqy50 != null) {
            for (UserFormResult.UserForm.UserFormBean formBean : ssqy50) {
                // Form ids are compared in this order, and getFormId() is called on the entry, so
                // an entry with a null id would throw. setName changes the shared constant, so if
                // two entries share an id the later name wins everywhere, while each match still
                // adds its own row.
                if (formBean.getFormId().equals(HistoryMainItem.YUN_DAN_LI_SHI.getFormId())) {
                    HistoryMainItem.YUN_DAN_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.YUN_DAN_LI_SHI));
                } else if (formBean.getFormId().equals(HistoryMainItem.PAI_DUI_LI_SHI.getFormId())) {
                    HistoryMainItem.PAI_DUI_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.PAI_DUI_LI_SHI));
                } else if (formBean.getFormId().equals(HistoryMainItem.QIANG_DAN_LI_SHI.getFormId())) {
                    HistoryMainItem.QIANG_DAN_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.QIANG_DAN_LI_SHI));
                } else if (formBean.getFormId().equals(HistoryMainItem.JING_JIA_LI_SHI.getFormId())) {
                    HistoryMainItem.JING_JIA_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.JING_JIA_LI_SHI));
                } else if (formBean.getFormId().equals(HistoryMainItem.TOU_BIAO_LI_SHI.getFormId())) {
                    HistoryMainItem.TOU_BIAO_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.TOU_BIAO_LI_SHI));
                } else if (formBean.getFormId().equals(HistoryMainItem.RI_GANG_PAI_DUI_LI_SHI.getFormId())) {
                    HistoryMainItem.RI_GANG_PAI_DUI_LI_SHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.RI_GANG_PAI_DUI_LI_SHI));

                } else {
                    // Every unmatched id becomes a WEI_ZHI row, and each one renames that single
                    // shared constant.
                    HistoryMainItem.WEI_ZHI.setName(formBean.getFormName());
                    items.add(new HistoryAdapterItem(HistoryMainItem.WEI_ZHI));
                }
            }
        }
        adapter.setData(items);
    }
}
