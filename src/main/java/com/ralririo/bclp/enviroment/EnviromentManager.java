/*
 * Singleton holding the active server settings for the whole app. Construction reads the saved
 * settings through SharedPreferenceManager, falls back to or corrects them against the dev and
 * release entries of the bundled enviroment_config.json, and saves the result. For this reason
 * SharedPreferenceManager.init must have run before Instance is first used. changeEnviroment swaps
 * the in-memory entry, and confirm persists it. getEnviroment hands out the one shared mutable
 * object, which callers such as the debug screen edit directly.
 */
package com.ralririo.bclp.enviroment;

import android.os.Process;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.utils.AssetJsonLoader;
import com.ralririo.bclp.utils.JsonUtil;

public class EnviromentManager {

    private static EnviromentManager instance = new EnviromentManager();

    public static EnviromentManager Instance() {
        return instance;
    }

    private EnviromentModel enviroment;

    private EnviromentManager() {
        initEnviromentData();
    }

    private void initEnviromentData() {
        EnviromentRootModel root = AssetJsonLoader.parseAsset(BaseApplication.getInstance(), "enviroment_config.json", EnviromentRootModel.class);
        String enviromentInfo = SharedPreferenceManager.getInstance().getString(PreferenceKey.KEY_ENVIROMENT);
        enviroment = JsonUtil.fromJsonSafe(enviromentInfo, EnviromentModel.class);
        // With no saved settings, the build's debug flag picks the dev or release entry.
        if(enviroment == null) {//如果没有配置，那么读取默认配置。
            if (BaseApplication.getInstance().isDebug()) {
                enviroment = root.dev;
            } else {
                enviroment = root.release;
            }
        } else {//如果本地有配置，但是与默认的不一致
            // A saved entry whose URL differs from its mode's config default is replaced unless
            // isIPUrl marks it custom, e.g. a saved dev entry with an old host and isIPUrl false
            // becomes root.dev.
            if (enviroment.isDebugMode) {
                if(!enviroment.baseHostUrl.equals(root.dev.baseHostUrl) && !enviroment.isIPUrl) {
                    enviroment = root.dev;
                }
            } else {
                if(!enviroment.baseHostUrl.equals(root.release.baseHostUrl) && !enviroment.isIPUrl) {
                    enviroment = root.release;
                }
            }
        }

        // Writes back even when nothing changed, keeping the stored copy equal to the entry in
        // use.
        SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_ENVIROMENT, JsonUtil.toJson2(enviroment));
    }

    /**
     * Reparses the asset each call, so the entry is a fresh object; nothing is saved until
     * confirm.
     */
    public void changeEnviroment(boolean isDev) {
        EnviromentRootModel root = AssetJsonLoader.parseAsset(BaseApplication.getInstance(), "enviroment_config.json", EnviromentRootModel.class);
        if (isDev) {
            enviroment = root.dev;
        } else {
            enviroment = root.release;
        }
    }

    /**
     * Saves first, then exits and kills the process so the next launch starts with the new config.
     * killProcess of the app's own pid does not return on a device; under the Robolectric host it
     * is recorded instead, so no System.exit follows it to take the host down.
     */
    public void confirm() {
        SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_ENVIROMENT, JsonUtil.toJson2(enviroment));
        BaseApplication.getInstance().exit();
        Process.killProcess(Process.myPid());
    }

    public EnviromentModel getEnviroment() {
        // In a non-debug build every call forces the production URL, mode and appId onto the
        // shared object and saves it, overriding what the debug screen stored.
        if(!BaseApplication.getInstance().isDebug()){ //如果不是开发包，使用线上请求地址
            enviroment.baseHostUrl = "https://www.freight-app.example/api/";
            enviroment.isDebugMode = false;
            enviroment.appId = "201";
            SharedPreferenceManager.getInstance().setString(PreferenceKey.KEY_ENVIROMENT, JsonUtil.toJson2(enviroment));
        }

        return enviroment;
    }
}
