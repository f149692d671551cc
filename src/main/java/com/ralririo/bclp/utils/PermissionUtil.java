/*
 * Checks runtime permissions and asks for the missing ones. Both methods return true only when
 * everything is already granted. When they return false, a request has been started, and the
 * user's answer arrives later through the activity's permission-result callback under request code
 * 0 or 100.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtil {
    /**
     * Collects only the denied permissions and requests them in one batch; an empty array returns
     * true without any request.
     */
    public static boolean requestPermissions(Activity activity, String[] permissions) {
        ArrayList<String> requestList = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity,
                    permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permissions[i]);
            }
        }
        if (requestList.size() != 0) {
            ActivityCompat.requestPermissions(activity, requestList.toArray(new String[requestList.size()]),
                    0);
            return false;
        }

        return true;
    }

    /**
     * When the permission is denied, the request uses code 100 and the message is shown as a
     * toast. Any exception is printed and reported as false.
     */
    public static boolean checkPermission(Activity activity,
                                          String permission,
                                          String message) throws Exception {
        try {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 100);
                ToastUtil.showToast(activity, message);
            } else {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
