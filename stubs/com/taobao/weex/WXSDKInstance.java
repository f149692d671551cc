package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Weex's WXSDKInstance, written from the app's calls. There is no JS engine: render()
 * shows the page as plain text (the template with its markup tags removed) in a TextView, then
 * reports onViewCreated and onRenderSuccess to the listener on the main thread, or onException
 * when the template is null or empty. Global events are kept per name (getGlobalEvent).
 */
public class WXSDKInstance {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, Object>> globalEvents = new HashMap<>();
    private IWXRenderListener renderListener;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        handler.post(() -> {
            if (destroyed || renderListener == null) {
                return;
            }
            if (TextUtils.isEmpty(template)) {
                renderListener.onException(this, "wx_render_err_js_create_instance", "template is empty: " + pageName);
                return;
            }
            TextView view = new TextView(context);
            view.setText(template.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            renderListener.onViewCreated(this, view);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            renderListener.onRenderSuccess(this, view.getMeasuredWidth(), view.getMeasuredHeight());
        });
    }

    /** Keeps the event's params under its name, the page having no script to receive it. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        globalEvents.put(eventName, params);
    }

    /** The params last fired under eventName. */
    public Map<String, Object> getGlobalEvent(String eventName) {
        return globalEvents.get(eventName);
    }

    public void onActivityCreate() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
