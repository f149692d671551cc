package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.os.Bundle;

import com.ralririo.bclp.base.BaseActivity;
import com.ralririo.bclp.ui.dispatch.fragment.DispatchListFragment;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * Hosts DispatchListFragment (待派单 and 已派单), which brings its own title bar. Opened from the
 * home grid's 运输委托 entry (FunctionItem.YUN_SHU_WEI_TUO).
 */
public class DispatchListActivity extends BaseActivity {

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, DispatchListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DispatchListFragment()).commit();
        }
    }
}
