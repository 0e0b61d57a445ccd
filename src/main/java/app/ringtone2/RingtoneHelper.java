package app.ringtone2;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import lib.util.PathUtil;

import java.io.File;

public class RingtoneHelper {

    /**
     * 设置铃声
     * @param activity calling context
     * @param filePath path of the audio file
     */
    public static void setRingtone(Context activity, String filePath) {
        // Does nothing for a null context or an empty path.
        if (activity == null || TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // With no matching content URI nothing is inserted and the ringtone is left unchanged.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        if (uri == null) {
            Log.d("LLL", "uri is null");
            return;
        }
        final String where = MediaStore.MediaColumns.DATA + "=\""
                + file.getAbsolutePath() + "\"";
        Log.i("LLL", "setRing: " + PathUtil.describe(filePath));
        // Inserts a new media row on every call; insert may return null, and that null is then
        // passed on as the ringtone.
        Uri mUri = activity.getContentResolver().insert(uri, values);
        Log.d("LLL", "uri = " + uri);
        Log.d("LLL", "new uri = " + mUri);
        // Type 1 is RingtoneManager.TYPE_RINGTONE, so only the phone ringtone changes.
        RingtoneManager.setActualDefaultRingtoneUri(activity, 1, mUri);
    }

}
