/*
 * Shows a history page that hosts a TouBiaoListHistoryFragment. The title comes from the name held
 * by HistoryMainItem.TOU_BIAO_LI_SHI, which HistoryMainFragment may have set from a form name.
 * Besides hosting the fragment, it binds the content view to a ContentFrameBaseBinding in
 * setBindingView. open starts the screen through ActivityUtils.startActivityWithTransition.
 */
package com.ralririo.bclp.ui.history;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListHistoryFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ContentFrameBaseBinding;

public class TouBiaoHistoryActivity extends BaseTitleActivity {
    private TouBiaoListHistoryFragment listFragment;
    private ContentFrameBaseBinding binding;

    @Override
    protected int getContentResId() {
        return R.layout.tou_biao_history_act;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The name is read once at view setup, so a later rename of the constant does not change
        // this title.
        getTitleTextView().setText(HistoryMainItem.TOU_BIAO_LI_SHI.getName());
        setBackImg();
    }

    @Override
    protected void initData() {
        // A new list fragment goes into R.id.frame_container, which tou_biao_history_act
        // must contain.
        listFragment = new TouBiaoListHistoryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, and commit
        // applies the change asynchronously, after initData returns.
        transaction.replace(R.id.frame_container, listFragment);
        transaction.commit();
    }

    @Override
    public void setBindingView(View view) {
        // DataBindingUtil.bind attaches the binding to the view the base activity passes in; that
        // view must come from a data-binding layout matching ContentFrameBaseBinding.
        binding = DataBindingUtil.bind(view);
    }

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, TouBiaoHistoryActivity.class);
    }

}
