/*
 * Checks and requests the app's permissions through one shared instance. The constructor builds
 * the runtime permission list for the running API level. Check methods test each permission with
 * ContextCompat, and request methods open the system prompt or a settings screen. Each request
 * uses its own code: 0 for the runtime list, 1 notification listener, 2 overlay, 3 contacts, 4
 * write settings. onRequestPermissionsResult follows up code 0: it handles the first denial, then
 * starts the write-settings, overlay and listener screens for any grant still missing.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.Set;

/**
 * @Description: 权限管理类
 */
public class PermissionHelper {

    /**
     * The shared instance is built when this holder class is first loaded, which happens on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        public static PermissionHelper instance = new PermissionHelper();

        public static PermissionHelper getInstance() {
            return instance;
        }
    }

    public static PermissionHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public PermissionHelper() {
        // ANSWER_PHONE_CALLS exists only from API 26 (O). On O and later the list holds five
        // entries; below O it holds four.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,   // 判断手机状态
                    Manifest.permission.CALL_PHONE,         // 直接拨打电话
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ANSWER_PHONE_CALLS  // 接听电话
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,   // 判断手机状态
                    Manifest.permission.CALL_PHONE,         // 直接拨打电话
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Runtime list read by hasAllPermissions, requestStoragePermissions and the re-request in
     * onRequestPermissionsResult; the constructor sets it.
     */
    public String[] permissions;
    /**
     * Checked by hasContactPermissions and requested with code 3, which onRequestPermissionsResult
     * does not handle.
     */
    public String[] contactPermissions = {
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * 检测拥有所有权限
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }
        // Any one missing runtime permission ends the check at once. Only when every runtime
        // permission passes are the notification listener and overlay grants also required.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        //需要开启通知栏权限、悬浮窗权限
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    /**
     * 检测拥有存储权限
     */
    public boolean hasStoragePermissions(Context context) {
        // This local array shadows the field, so only the two storage permissions are checked, not
        // the whole runtime list.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        return hasPermissions(context, permissions);
    }

    /**
     * 申请全部所需权限
     *
     * @param activity
     */
    public void requestStoragePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Requests the whole field list, phone permissions included, under code 0. That is the
        // only code onRequestPermissionsResult acts on.
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    /**
     * 检测拥有电话状态权限
     *
     * @param context
     * @return
     */
    public boolean hasPhoneStatePermissions(Context context) {
        String[] permissions = null;
        // Follows the constructor's API split: three phone permissions are checked from O on, two
        // below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,   // 判断手机状态
                    Manifest.permission.CALL_PHONE,         // 直接拨打电话
                    Manifest.permission.ANSWER_PHONE_CALLS  // 接听电话
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,   // 判断手机状态
                    Manifest.permission.CALL_PHONE          // 直接拨打电话
            };
        }
        return hasPermissions(context, permissions);
    }

    /**
     * 检测拥有通讯录权限
     *
     * @param context
     * @return
     */
    public boolean hasContactPermissions(Context context) {
        return hasPermissions(context, contactPermissions);
    }

    /**
     * 申请通讯录权限
     *
     * @param activity
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, contactPermissions, 3);
    }

    public final boolean hasPermissions(Context context, String[] permissions) {
        // A null context or array returns false. An empty array skips the loop and returns true.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void onPermissionPending(Activity activity, int requestCode) {

    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null) {
            return;
        }
        if (grantResults == null) {
            return;
        }
        // Only code 0 with a non-empty result is handled. Other codes, and an empty grant array,
        // fall through with nothing done.
        if (requestCode == 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    // permissions[i] comes from this call's argument, not the field. The first
                    // denied entry either re-requests the field array or opens settings; the loop
                    // stops there, so several denials start only one of them.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        //被拒绝了
                        ActivityCompat.requestPermissions(activity, this.permissions, 0);
                    } else {
                        //被拒绝了不在提示
                        SettingsOpener.openSettings(activity);
                    }
                    break;
                }
            }

            // These three calls run after the loop whatever its outcome, even right after a
            // re-request or a settings launch. Each returns early when its grant is already
            // present.
            requestWriteSettings(activity);
            requestOverlayPermission(activity);
            requestNotificationListener(activity);
        }
    }

    /**
     * 启用通知列表权限
     */
    public final void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                return;
            }
            // Opens the listener settings by action string with request code 1. Any exception,
            // such as a null activity or no screen to handle the intent, is printed and swallowed.
            activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启用写入系统设置权限
     */
    public void requestWriteSettings(Activity activity) {
        try {
            // canWriteSettings returns true below API 23, so this intent, which exists only from
            // API 23, is built only where it exists.
            if (canWriteSettings(activity)) {
                return;
            }
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens this app's own entry; request code 4 marks the result.
            // Failures are printed, not thrown.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否开启了通知列表权限
     *
     * @param context
     * @return
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // The set holds package names, so this app's package being in it means at least one of its
        // listeners is enabled.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    /**
     * 悬浮窗权限
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (canDrawOverlays(activity)) {
                return;
            }

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Opens this app's overlay settings entry with request code 2. Like the other request
            // methods, it prints any exception instead of throwing it.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可以绘制表单悬浮窗权限
     *
     * @param context
     * @return
     */

    public boolean canDrawOverlays(Context context) {
        if (context == null) {
            return false;
        }
        // The runtime check exists only from API 23, so older versions report true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 直接写入权限
     *
     * @param context
     * @return
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Same API 23 split as canDrawOverlays: the check runs from 23 on, and older versions
        // report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }
}
