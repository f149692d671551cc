/*
 * Receives the result of the request built in SplashActivity.downloadApk. It scales progress onto
 * the activity's progress bar. On an error, or on a file whose signers differ from the installed
 * app's, it either exits (force flag "1") or moves on after the splash delay. A matching file's
 * path goes into the activity's apkPath before installApk reads it.
 */
package com.ralririo.bclp.ui.splash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;

class ApkDownloadCallback extends b.d.a.a.b.d {
    final SplashActivity activity;
    final String forceUpdateFlag;

    ApkDownloadCallback(SplashActivity activity, String dirPath, String fileName, String forceUpdateFlag) {
        super(dirPath, fileName);
        this.activity = activity;
        this.forceUpdateFlag = forceUpdateFlag;
    }

    @Override
    public void a(float progress, long total, int id) {
        // A progress fraction of 0.42 becomes 42 after scaling and the int cast truncates it.
        activity.progressBar.setProgress((int)(progress * 100.0F));
    }

    @Override
    public void a(Call call, Exception e, int id) {
        // Only the exact string "1" forces an exit; null or any other value falls through to the
        // delayed navigation.
        if("1".equals(forceUpdateFlag)){
            activity.exitApp();
            return;
        }
        activity.startSplashDelay();
    }

    @Override
    public void a(File file, int id) {
        if (!isSignedLikeInstalledApp(file)) {
            // The rejected file is deleted first so it is not left in the app's files folder.
            file.delete();
            if("1".equals(forceUpdateFlag)){
                activity.exitApp();
                return;
            }
            activity.startSplashDelay();
            return;
        }
        // apkPath must be set before installApk runs, because installApk builds its File from this
        // field.
        activity.apkPath=file.getAbsolutePath();
        activity.installApk(activity);
    }

    private boolean isSignedLikeInstalledApp(File file) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                    PackageManager.GET_SIGNATURES);
            // The archive must parse, carry at least one signature and declare this app's own
            // package name, or it is rejected before any comparison.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !activity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so signer order doesn't matter, but the archive must have exactly
            // the installed app's signers, no more and no fewer.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            // Any exception here, including from the installed package lookup, counts as a
            // mismatch.
            e.printStackTrace();
            return false;
        }
    }
}
