/*
 * Exposes the table named video from VideoDbHelper's database through a ContentProvider. The
 * database is opened writable once in onCreate and shared by every later call. Query and delete
 * pass the caller's selection, arguments and sort order straight to SQLite, and the Uri never
 * selects the rows.
 */
package com.raldator.ringtones2021_android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ringtone.shared.core.database.VideoDbHelper;

public class CallProvider extends ContentProvider {

    public SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        VideoDbHelper dbHelper = new VideoDbHelper(getContext());
       database = dbHelper.getWritableDatabase();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
      return  database.query("video",projection, selection,selectionArgs,null,null,sortOrder);

    }


    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Log.d("LLL","values = "+values);
   // The row id returned by insert is dropped and the incoming Uri is returned unchanged, so
   // callers cannot learn the new row's id from it.
   database.insert("video",null,values);
   return uri;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return database.delete("video",selection,selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
