/*
 * Checks runtime permissions and routes the outcome to one of three PermissionCheckCallBack
 * methods, or starts a request whose results isPermissionRequestSuccess reads. The check only
 * sorts permissions; requesting them is a separate call.
 */
package com.galdevex.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限的检查和申请
 */
public class PermissionUtils {
    public interface PermissionCheckCallBack {
        /** 已有全部权限 */
        void onHasPermission();

        /** 用户拒绝过, 应先解释再申请 */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** 从未申请过, 或用户拒绝并选了不再询问 */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static void checkPermission(Activity activity, String permission, PermissionCheckCallBack callBack) {
        checkMorePermissions(activity, new String[]{permission}, callBack);
    }

    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = new ArrayList<>();
        boolean turnedDown = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                // One denied permission with a rationale is enough: of two denied permissions, if
                // one should show a rationale, both go to onUserHasAlreadyTurnedDown.
                turnedDown = turnedDown || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        String[] deniedArray = denied.toArray(new String[0]);
        // Exactly one callback method runs per check, and only the denied permissions are passed
        // to it.
        if (denied.isEmpty()) {
            callBack.onHasPermission();
        } else if (turnedDown) {
            callBack.onUserHasAlreadyTurnedDown(deniedArray);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(deniedArray);
        }
    }

    public static void requestPermission(Context context, String permission, Integer requestCode) {
        requestMorePermissions(context, new String[]{permission}, requestCode);
    }

    public static void requestMorePermissions(Context context, String[] permissions, Integer requestCode) {
        // context must be an Activity, otherwise the cast throws; results arrive in the activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty array, as when the request is interrupted, counts as failure.
        return grantResults.length > 0;
    }
}
