/*
 * Shows a history page that hosts a JingJiaListHistoryFragment. The title comes from the name held
 * by HistoryMainItem.JING_JIA_LI_SHI, which HistoryMainFragment may have set from a form name.
 * open starts the screen through ActivityUtils.startActivityWithTransition.
 */
package com.ralririo.bclp.ui.history;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.history.bean.HistoryMainItem;
import com.ralririo.bclp.ui.jingjia.fragment.JingJiaListHistoryFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

public class JingJiaHistoryActivity extends BaseTitleActivity {
    private JingJiaListHistoryFragment listFragment;

    @Override
    protected int getContentResId() {
        return R.layout.jing_jia_history_act;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The name is read once at view setup, so a later rename of the constant does not change
        // this title.
        getTitleTextView().setText(HistoryMainItem.JING_JIA_LI_SHI.getName());
        setBackImg();
    }

    @Override
    protected void initData() {
        // A new list fragment goes into R.id.frame_container, which jing_jia_history_act must
        // contain.
        listFragment = new JingJiaListHistoryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, and commit
        // applies the change asynchronously, after initData returns.
        transaction.replace(R.id.frame_container, listFragment);
        transaction.commit();
    }

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, JingJiaHistoryActivity.class);
    }

}
