/*
 * Goes through the application's ContentResolver to the provider registered under the CallProvider
 * authority and checks inserts, an ordered query and deletes on its video table.
 */
package com.raldator.ringtones2021_android.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallProviderTest {
    private static final Uri VIDEO = Uri.parse("content://com.om6.lu1.keo.CallProvider/video");
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private void insert(String path, String cover) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("cover", cover);
        // The provider returns the table URI itself, not one with a row id appended.
        assertEquals(VIDEO, resolver.insert(VIDEO, values));
    }

    private String rows() {
        StringBuilder rows = new StringBuilder();
        // Sorting by _id keeps insertion order; a null cover is appended as the text null.
        try (Cursor cursor = resolver.query(VIDEO, new String[]{"path", "cover"}, null, null, "_id")) {
            while (cursor.moveToNext()) rows.append(cursor.getString(0)).append(',').append(cursor.getString(1)).append(';');
        }
        return rows.toString();
    }

    // job 16: the manifest's provider inserts, queries and deletes rows of the video table
    @Test
    public void videoTable() {
        insert("/a.mp4", "a.jpg");
        insert("/b.mp4", null);
        assertEquals("/a.mp4,a.jpg;/b.mp4,null;", rows());
        assertEquals(1, resolver.delete(VIDEO, "path = ?", new String[]{"/a.mp4"}));
        assertEquals("/b.mp4,null;", rows());
        // A null selection deletes every remaining row, here the single one left.
        assertEquals(1, resolver.delete(VIDEO, null, null));
        assertEquals("", rows());
    }
}
