package app.ringtone.util.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path of a media Uri: the path of a file:// Uri, else the _data column of a content Uri.
 */
public class UriPathResolver {
    private static final UriPathResolver INSTANCE = new UriPathResolver();

    public static UriPathResolver getInstance() {
        return INSTANCE;
    }

    public String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) return null;
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }
}
