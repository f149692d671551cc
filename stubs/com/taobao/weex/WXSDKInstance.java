package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;

import java.lang.reflect.Method;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Weex's WXSDKInstance, written from the app's calls. There is no JS engine: render()
 * shows the page as plain text (the template with its markup tags removed) in a TextView, then
 * reports onViewCreated and onRenderSuccess to the listener on the main thread, or onException
 * when the template is null or empty. Global events are kept per name (getGlobalEvent). A page's
 * script reaches native modules through callModule, as weex.requireModule(name).method(args) does.
 */
public class WXSDKInstance {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, Object>> globalEvents = new HashMap<>();
    private IWXRenderListener renderListener;
    private Map<String, Object> renderOptions;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        renderOptions = options;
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

    /** The options of the last render, as the page would read them. */
    public Map<String, Object> getRenderOptions() {
        return renderOptions;
    }

    /** The params last fired under eventName. */
    public Map<String, Object> getGlobalEvent(String eventName) {
        return globalEvents.get(eventName);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Calls the JSMethod named method of the module registered under moduleName with this instance
     * as the module's page; false when there is no such module or method.
     */
    public boolean callModule(String moduleName, String method, Object... args) {
        Class<? extends WXModule> type = WXSDKEngine.getModule(moduleName);
        if (destroyed || type == null) {
            return false;
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class)
                    && m.getParameterTypes().length == args.length) {
                try {
                    WXModule module = type.getDeclaredConstructor().newInstance();
                    module.mWXSDKInstance = this;
                    m.invoke(module, args);
                    return true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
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
