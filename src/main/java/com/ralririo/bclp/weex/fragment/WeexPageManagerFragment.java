/*
 * Hosts one Weex page inside a fragment. initView reads the WeexJSCallInfo from the
 * "weexJSCallInfo" argument and picks a title from its script name. initData creates the Weex
 * instance, waits for the engine and then attaches GlobalLayoutRenderer, which renders the page;
 * WeexRenderListener then adds the rendered view to the container. Lifecycle calls are forwarded
 * to the instance, and onEventMainThread handles WeexJSCallEvent messages from the pages. The
 * helper classes read the package-private fields directly.
 */
package com.ralririo.bclp.weex.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.ui.main.WeexPageManagerActivity;
import com.ralririo.bclp.weex.bean.Constant;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.ralririo.bclp.widget.StatusBarHelper;
import com.cy.ganggang.bclp.binding.WeexPageBinding2;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexPageManagerFragment extends BaseFragment {

    protected StatusBarHelper statusBar;


    /**
     * This is created in initData and is null before that, so the lifecycle methods check it
     * before forwarding.
     */
    WXSDKInstance weexInstance;

    WeexPageBinding2 binding;

    WeexJSCallInfo jsCallInfo;
    String pageUrl;
    /**
     * This is only created when the engine was not ready in initData; otherwise it stays null.
     */
    Handler initHandler;

    /**
     * hidden and resumed together gate the loading-dialog and navigation events: these run only
     * when hidden is false and resumed is true.
     */
    private boolean hidden;
    private boolean resumed;
    private boolean statusBarEnabled = true;

    LoadingDialog loadingDialog;


    private void setupStatusBarPadding() {
        // The helper is created only on KITKAT and later; on older versions statusBar stays null
        // and no padding is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBar = new StatusBarHelper(getActivity());
            binding.appBar.setPadding(0, statusBar.getConfig().getStatusBarHeight(), 0, 0); //避免appbar嵌入状态栏
        }
    }


    final void addLayoutListener() {
        binding.weexContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRenderer(this));
    }

    @Override
    protected void initData() {
        weexInstance = new WXSDKInstance(getActivity());
        // The instance is told its activity was created right away, which matches the pause,
        // resume, stop and destroy calls forwarded later.
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexRenderListener(this));

        // Poll every 100 ms until the Weex engine has been initialized
        if (WXSDKEngine.isInitialized()) {
            // When the engine is already ready, no handler is created.
            addLayoutListener();
        } else {
            initHandler = new InitCheckHandler(this);
            Message m = initHandler.obtainMessage(0);
            initHandler.sendMessageDelayed(m, 100);
        }
        Log.i("Main", "onCreate over");
    }

    @Override
    protected void initView(View view) {
        if (statusBarEnabled) {
            setupStatusBarPadding();
        }
        // getArguments() must be non-null here; only the serialized call info inside it is
        // optional.
        jsCallInfo = (WeexJSCallInfo) getArguments().getSerializable("weexJSCallInfo");
        if (jsCallInfo == null) {
            jsCallInfo = new WeexJSCallInfo();
        }
        // Calling equals on the constant means a null result falls through to the empty title
        // instead of throwing. Only six script names get a title.
        if (Constant.WAYBILL_CONFIRM.equals(jsCallInfo.getResult())) {
            binding.titleBar.titleText.setText("到货确认");
        } else if (Constant.WAYBILL_LIST.equals(jsCallInfo.getResult())) {
            binding.titleBar.titleText.setText("运单历史");
        } else if (Constant.VEHICLE_MANGER.equals(jsCallInfo.getResult())) {
            binding.titleBar.titleText.setText("车辆管理");
        } else if (Constant.WAYBILL_DETAIL.equals(jsCallInfo.getResult())) {
            binding.titleBar.titleText.setText("查看详情");
        }else if(Constant.INDEX_HISTORY.equals(jsCallInfo.getResult())){
            binding.titleBar.titleText.setText("历史记录");
        }else if(Constant.INDEX_MESSAGE.equals(jsCallInfo.getResult())){
            binding.titleBar.titleText.setText("我的消息");
        }else{
            binding.titleBar.titleText.setText("");
        }
        loadingDialog = new LoadingDialog(getActivity(), "加载中...");
    }

    @Override
    protected int getLayoutId() {
        return 2131427670;
    }

    @Override
    protected void initContentView(View view) {
        // binding is set here and read by initView, setupStatusBarPadding and the helper classes,
        // so this must run before they use it.
        binding = DataBindingUtil.bind(view);

    }


    @Override
    protected void initListener() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (initHandler != null) {
            // Dropping pending messages stops the engine polling loop, which would otherwise keep
            // re-posting itself.
            initHandler.removeCallbacksAndMessages(null);
        }
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
    }

    /**
     * Dispatches messages from the Weex pages by their type string.
     */
    public void onEventMainThread(WeexJSCallEvent event) {
        WeexJSCallInfo info=event.info;
        if ("pushUpImages".equals(info.getType())) {
            String arrayStr = info.getParams();
            // A null or empty parameter string sends nothing. For example, "a.jpg,b.jpg" becomes
            // ["a.jpg", "b.jpg"] under "imagesUrl".
            if (TextUtils.isEmpty(arrayStr)) {
                return;
            }
            String[] arr = arrayStr.split(",");
            List<String> strList = new ArrayList<>();
            for (String str : arr) {
                strList.add(str);
            }
            Map<String, Object> datas = new HashMap<>();
            datas.put("imagesUrl", strList);
            weexInstance.fireGlobalEventCallback("geolocation", datas);
            // Returning here means image events are delivered even while the fragment is hidden or
            // paused.
            return;
        }
        if("refreshData".equals(info.getType())){
           // The result must be a Map here, or the cast throws. Refreshes are forwarded regardless
           // of visibility.
           Map datas= (Map) info.getResult();
           weexInstance.fireGlobalEventCallback("refreshData",datas);
        }
        // The events below apply only while the fragment is visible and resumed, so a hidden
        // fragment neither shows the dialog nor opens pages.
        if (hidden || !resumed)
            return;
        if ("loadingDialog".equals(info.getType())) {
            // A result of "0" shows the dialog; any other value, including null, hides it.
            if ("0".equals(info.getResult())) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                    loadingDialog.setCancelable(true);
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
            }
        }
        if ("path".equals(info.getType())) {
            // Opens a new page activity with this call info, whose result names the next script.
            WeexPageManagerActivity.open(getActivity(), info);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is cleared before the instance is paused, so events that arrive from then on
        // skip the dialog and navigation branches.
        resumed = false;
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onHiddenChanged also writes hidden, so whichever of the two ran last decides the gate.
        hidden = !isVisibleToUser;
    }


}
