/*
 * One shared instance stores and reads the call-show choice through the ContentResolver at
 * VIDEO_URI. setCallShow replaces what is stored with one path and cover, and getVideoPath reads
 * the path back, which SystemCallHandler checks before showing its overlay.
 */
package app.ringtone.util.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Keeps the chosen call-show video as the one row of CallProvider's `video` table.
 */
public class CallShowManager {
    public static final Uri VIDEO_URI = Uri.parse("content://com.om6.lu1.keo.CallProvider/video");
    private static final CallShowManager INSTANCE = new CallShowManager();

    public static CallShowManager getInstance() {
        return INSTANCE;
    }

    public void setCallShow(Context context, String cover, String video) {
        ContentResolver resolver = context.getContentResolver();
        // Deleting every row first keeps at most one choice, so the first row read later is the
        // latest one.
        resolver.delete(VIDEO_URI, null, null);
        ContentValues values = new ContentValues();
        values.put("path", video);
        values.put("cover", cover);
        resolver.insert(VIDEO_URI, values);
    }

    /** The stored call-show video path, or null when none is set. */
    public String getVideoPath(Context context) {
        Cursor cursor = context.getContentResolver().query(VIDEO_URI, new String[]{"path"}, null, null, null);
        // A null cursor and an empty table both yield null.
        if (cursor == null) return null;
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }
}
