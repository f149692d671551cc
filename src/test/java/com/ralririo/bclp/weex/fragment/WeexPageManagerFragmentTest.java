/*
 * Hosts a WeexPageManagerFragment in a bare FragmentActivity after logging in, and checks the
 * title and render options that come from its argument. It then checks that a path call from
 * script starts WeexPageManagerActivity for the named page.
 */
package com.ralririo.bclp.weex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralririo.TestBackend;
import com.ralririo.bclp.ui.main.MainScreens;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.weex.module.WeexEventModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeexPageManagerFragmentTest {

    @Test
    public void rendersThePageOfItsArgumentAndOpensTheNextPage() {
        MainScreens.login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeexPageManagerFragment fragment = new WeexPageManagerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("weexJSCallInfo", new WeexJSCallInfo("and_message.js"));
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its binding and weexInstance exist for the
        // checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("我的消息", fragment.binding.titleBar.titleText.getText().toString());
        assertTrue(TestBackend.await(() -> fragment.binding.weexContainer.getChildCount() > 0));
        // The LoginMessage render option carries the user id "U0001" of the session started by the
        // login call above.
        assertEquals("U0001", ((Map<?, ?>) fragment.weexInstance.getRenderOptions().get("LoginMessage")).get("userid"));

        // A jsCallNative message of type "path" makes the fragment start WeexPageManagerActivity
        // with the result file name as its WeexJSCallInfo extra.
        fragment.weexInstance.callModule(WeexEventModule.NAME, "jsCallNative", "{\"type\":\"path\",\"result\":\"and_wayBillDetail.js\"}");
        Intent next = MainScreens.started(host, WeexPageManagerActivity.class);
        assertEquals("and_wayBillDetail.js", ((WeexJSCallInfo) next.getSerializableExtra(WeexPageManagerActivity.KEY)).getResult());
    }
}
