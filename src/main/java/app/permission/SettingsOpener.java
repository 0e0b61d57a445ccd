/*
 * Starts the system app-details screen for this app's package; openSettings only forwards to open.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's details page in the system settings.
 */
public class SettingsOpener {

    public static void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, since there
        // is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSettings(Activity activity) {
        open(activity);
    }
}
