package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.os.Bundle;

import com.ralririo.bclp.base.BaseActivity;
import com.ralririo.bclp.ui.waybill.fragment.WaybillListFragment;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * Hosts WaybillListFragment (待装车, 已装车 and 签收记录), which brings its own title bar. Opened
 * from the home grid's 调度跟踪 entry (FunctionItem.DIAO_DU_GEN_ZONG).
 */
public class WaybillListActivity extends BaseActivity {

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, WaybillListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WaybillListFragment()).commit();
        }
    }
}
