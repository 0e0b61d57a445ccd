package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import lib.util.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 MediaStore refuses _data and a wildcard type: the row gets a type and the file's bytes.
            values.remove(MediaStore.MediaColumns.DATA);
            values.put(MediaStore.MediaColumns.MIME_TYPE, filePath.endsWith(".mp3") ? "audio/mpeg" : "audio/mp4");
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        final String where = MediaStore.MediaColumns.DATA + "=?";
        Log.i("LLL", "setRing: " + PathUtil.describe(filePath));
        // Before Android 10 the row keeps _data, so a row left for this file by an earlier call is
        // removed first and the insert does not clash with it; insert may still return null, and
        // that null is then passed on as the ringtone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) activity.getContentResolver().delete(uri, where, new String[]{file.getAbsolutePath()});
        Uri mUri = activity.getContentResolver().insert(uri, values);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mUri != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(mUri)) {
                Files.copy(file.toPath(), out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d("LLL", "uri = " + uri);
        Log.d("LLL", "new uri = " + mUri);
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, mUri);
    }

}
