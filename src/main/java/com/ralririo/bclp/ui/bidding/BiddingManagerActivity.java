/*
 * Opens a screen that shows a BiddingFragment under a title chosen by the caller. open puts the
 * title into the intent under KEY_TITLE, initView reads it back into the title bar, and initData
 * places the fragment in content_frame.
 */
package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.bidding.fragment.BiddingFragment;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * Hosts BiddingFragment (bidding hall, grab hall and their history) in the bidding_manager_act
 * container, under the name of the home tile that opened it.
 */
public class BiddingManagerActivity extends BaseTitleActivity {

    public static final String KEY_TITLE = "title";

    public static void open(Activity activity, String title) {
        Intent intent = new Intent(activity, BiddingManagerActivity.class);
        intent.putExtra(KEY_TITLE, title);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bidding_manager_act;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        // A title that was never passed comes back as null, and the title bar then shows no text.
        getTitleTextView().setText(getIntent().getStringExtra(KEY_TITLE));
    }

    @Override
    protected void initData() {
        // replace rather than add, so the container holds only the fragment made by this call, a
        // new instance each time initData runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new BiddingFragment()).commit();
    }

    @Override
    protected void initListener() {
    }
}
