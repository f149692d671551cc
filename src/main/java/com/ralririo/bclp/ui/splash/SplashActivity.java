/*
 * Runs the launch screen: it shows the version, checks connectivity, asks the server for the
 * latest version, then either offers an update or waits a second and opens the main or login
 * screen. While offline it shows a dialog and registers a connectivity receiver; when a connection
 * appears, the receiver removes itself and starts the update check. Update responses arrive in
 * AppUpdateCallback, which calls checkForUpdate. Downloads run through downloadApk and
 * ApkDownloadCallback, which fills apkPath before installApk. The package-level fields dialog,
 * progressBar and apkPath are shared with these helper classes.
 */
package com.ralririo.bclp.ui.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.d.a.a.d_2;

import com.ralririo.app.R;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.ExitAppEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.splash.bean.AppUpdateResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.AppInfo;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.NetworkUtil;
import com.ralririo.bclp.widget.CircleProgressBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    /**
     * UnknownSourceClickListener opens the unknown-sources settings with the same value, 100,
     * written there as a literal.
     */
    private final int requestCode = 100;
    /**
     * Non-null only while registered; unregisterNetworkReceiver relies on this to avoid
     * unregistering twice.
     */
    private NetworkChangeReceiver networkReceiver;

    /**
     * Holds whichever dialog was shown last, the no-network one or the update one; the click
     * listeners cancel it through this field.
     */
    Dialog dialog;
    CircleProgressBar progressBar;
    private LinearLayout downloadLayout;
    /**
     * Set by ApkDownloadCallback once the downloaded file passes the signature check; installApk
     * reads it.
     */
    String apkPath;

    final void startSplashDelay() {
        // Each call starts its own one-second task that ends in navigateToNextScreen.
        new SplashDelayTask(this).execute();
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            // Cleared so a later call, for example from onDestroy after the receiver already
            // removed itself, does nothing; Android throws when a receiver that isn't registered
            // is unregistered.
            networkReceiver = null;
        }
    }

    public void appInstall(){
        // The request is sent only while no marker is stored; AppInstallCallback writes it on
        // success, so a failed report is sent again on the next call.
        if (TextUtils.isEmpty(SharedPreferenceManager.getInstance().getString("key_app_installed"))) {
            Map<String, String> params = new HashMap<>();
            RequestApi.appInstall(this, params,
                    new AppInstallCallback(this, this, new GsonParser()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on any result, whatever the request code: the installer is started with 0 and
        // the unknown-sources settings with 100.
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity directly; it posts the exit event for its subscribers
        // to handle.
        EventBus.getDefault().post(new ExitAppEvent(true));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status exists only from KitKat, so older versions keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setTheme(R.style.splash);
        setContentView(R.layout.activity_splash);

        downloadLayout = findViewById(R.id.download_progress_box);
        progressBar = findViewById(R.id.progressBar);

        String version = AppInfo.getPackageInfo(this).versionName;
        // In debug mode a marker is appended to the shown version so the test environment is
        // visible on screen.
        if (EnviromentManager.Instance().getEnviroment().isDebugMode) {
            version += "(测试环境)";
        }
        ((TextView) findViewById(R.id.bclp_version)).setText(version);
        try {
            // When the activity was brought to front this posts the exit event, but the method
            // returns and the network check below still runs.
            exitIfBroughtToFront();

            checkNetworkState();
        } catch (Exception e) {
            // If either step throws, the update check is still attempted so the splash can move
            // on.
            fetchAppUpdate();
            e.printStackTrace();
        }

        // Server time is synced only for a logged-in user; the request runs alongside the update
        // check and doesn't hold back navigation.
        if (UserSession.getInstance().getUser().isLoginIn()) {
            syncServerTime();
        }

        // Set to true on every launch of this screen.
        SharedPreferenceManager.getInstance().setBoolean(
                "key_waybill_recall_hint", true);
    }

    @Override
    protected void onDestroy() {
        // Removes the connectivity receiver if the activity is destroyed while still waiting for a
        // connection.
        unregisterNetworkReceiver();
        super.onDestroy();
    }

    private void exitIfBroughtToFront() {
        int intentFlags = getIntent().getFlags();
        // Bit test: the launch counts as brought-to-front whenever this flag is set, alongside any
        // other flags.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            onBackPressed();
        }
    }

    private void fetchAppUpdate() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appOs", "CZXT20");
        RequestApi.getAppVersionLatest(this, params,
                new AppUpdateCallback(this, this, new GsonParser()));
    }

    /**
     * All four checks must pass, a user, a saved password, a logged-in state and
     * remember-password, before the main screen opens; otherwise the login screen opens and this
     * activity finishes.
     */
    final void navigateToNextScreen() {
        //判断有无push消息，如果有就传过来
        if (UserSession.getInstance().getUser() != null
                && UserSession.getInstance().getUser().getPassword() != null
                && UserSession.getInstance().getUser().isLoginIn()
                && UserSession.getInstance().getUser().isRememberPwd()) {
            String pushInfo = getIntent().getStringExtra("pushInfo");
            if (!TextUtils.isEmpty(pushInfo)) {
                /*获取信息对应跳转*/
                MainActivity.open(this,pushInfo);
            }else {
                MainActivity.open(this);
            }
            // Finished after opening the main screen so back doesn't return to the splash.
            finish();
        } else {
            ActivityUtils.startActivityAndFinish(this, LoginActivity.class, true);
        }
    }

    private void syncServerTime() {
        // Null params: the request carries no extra fields.
        RequestApi.getNowTender(this, null,
                new ServerTimeCallback(this, this, new GsonParser()));
    }

    final void exitApp() {
        // EventBus is unregistered and the activity finished before the process is killed, since
        // nothing after killProcess runs.
        EventBus.getDefault().unregister(this);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangeReceiver();
        // Only connectivity-change broadcasts reach NetworkChangeReceiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    private void checkNetworkState() {
        int networkApnType = NetworkUtil.getNetworkType(this);
        // Type 0 is treated as offline. The receiver is registered before the dialog, so a
        // connection that returns while the dialog is open still starts the update check.
        if (networkApnType == 0) {
            registerNetworkReceiver();

            dialog = DialogUtil.showConfirmDialog(this,
                    "无网络连接",
                    "取消",
                    "设置",
                    "当前无网络，是否设置",
                    new NoNetworkClickListener(this));
        } else {
            try {
                fetchAppUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private int parseVersionCode(String versionCodeStr) {
        int versionCode = 0;
        // Null or empty gives 0; so does text that isn't a whole number, such as "2b", or one too
        // large for int, after the exception is logged.
        if (TextUtils.isEmpty(versionCodeStr)) {
            return 0;
        }
        // compareVersionNames passes single segments, which have no dots left; a whole name such
        // as "1.2.3" would become 123 here.
        String versionCodeResult = versionCodeStr.replace(".", "");
        try {
            versionCode = Integer.parseInt(versionCodeResult);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private int compareVersionNames(String a, String b) {
        // Segments are compared as numbers from the left, and missing ones count as 0: "1.10"
        // against "1.9" returns 1 at the second segment, and "2.0" against "2" returns 0.
        String[] x = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] y = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseVersionCode(x[i]) : 0;
            int q = i < y.length ? parseVersionCode(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    void checkForUpdate(AppUpdateResult.AppUpdate appUpdate) {
        String localVersionName = AppInfo.getPackageInfo(this).versionName;
        String remoteVersionCode = appUpdate.getVersionNum();
        DebugLog.error("localVersionCode", remoteVersionCode + "----------" + remoteVersionCode);
        // Only a strictly newer remote version shows the dialog; an equal or older one goes
        // straight to the splash delay.
        if (compareVersionNames(remoteVersionCode, localVersionName) > 0) {
            // UpdateClickListener handles both buttons and cancels this dialog through the shared
            // field.
            dialog = DialogUtil.showCancelableDialog(this,
                    "更新",
                    "取消",
                    "更新",
                    appUpdate.getRemark(),
                    new UpdateClickListener(this, appUpdate),
                    false);
        } else {
            try {
                startSplashDelay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress box, then downloads to a fixed file name in the app's private files
     * folder, which no other app can write.
     * The force flag decides what happens if the download fails.
     */
    final void downloadApk(String url, final String isForceUpdate) {
        downloadLayout.setVisibility(View.VISIBLE);
        b.d.a.a.a.c_2 requestBuilder = d_2.a();
        requestBuilder.a(url);
        ((b.d.a.a.a.a_2) requestBuilder).a()
                .b(new ApkDownloadCallback(this, getFilesDir().getAbsolutePath(),
                        "jingchuangzhihui.apk",isForceUpdate));

    }

    void installApk(Context context) {
        // apkPath must already be set by ApkDownloadCallback; new File throws on a null path.
        File file = new File(apkPath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setAction(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O the app must be allowed to install unknown apps; without that permission
                // the user is sent to settings, and this call returns without starting an install.
                boolean haveInstallPermission = context.getPackageManager()
                        .canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    new AlertDialog.Builder(context).setCancelable(false)
                            .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                            .setPositiveButton("确定",
                                    new UnknownSourceClickListener(this)).show();
                    return;
                }
            }
            //存储卡文件安装apk
            Uri contentUri = FileProvider.getUriForFile(this,
                    "com.cy.ganggang.bclp.fileprovider", file);
            // The read grant lets the installer open the content URI, because from N a file URI
            // passed to another app throws.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Before N the installer reads the file itself; the files folder lets others reach
            // it, and only this app can write it.
            file.setReadable(true, false);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Request code 0; onActivityResult finishes this activity when the installer returns.
        startActivityForResult(install, 0);
    }

    /**
     * Waits while offline: on a connected type it removes itself before fetching, so later
     * broadcasts don't start a second update check.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int networkApnType = NetworkUtil.getNetworkType(SplashActivity.this);

            // 1 and 2 are the connected network types
            if (networkApnType != 0 && (networkApnType == 1 ||
                    networkApnType == 2)) {
                try {
                    unregisterNetworkReceiver();
                    fetchAppUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
