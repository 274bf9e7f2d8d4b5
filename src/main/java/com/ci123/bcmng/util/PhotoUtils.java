/*
 * Starts the multi-picture chooser with a limit and a return tag, and turns a picked image Uri
 * into a file path. The chooser answers later and asynchronously, so callers listen on the event
 * bus under the tag they passed instead of waiting for an activity result. getPath reads file Uris
 * directly and asks the content resolver for everything else.
 */
package com.ci123.bcmng.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseMultiPicsActivity;

/**
 * Opens the multi-photo picker and resolves image Uris to file paths.
 */
public class PhotoUtils {

    /**
     * Starts the picker for up to limit photos; it posts the picked List<ImageInfoModel> on the
     * EventBus under the tag backData.
     */
    public static void doChoosePhoto(Context context, int limit, int mode, String backData) {
        // Only limit and backData travel in the intent; the chooser reads both under these exact
        // keys.
        Intent intent = new Intent(context, ChooseMultiPicsActivity.class);
        intent.putExtra("limit", limit);
        intent.putExtra("backData", backData);
        // The context must be an Activity. The cast on the next statement comes after the start,
        // so any other context throws once the chooser has already been launched.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /** File path of a file:// or content:// image Uri; null when it cannot be resolved. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path, so it is returned without querying anything.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The projection asks for the media DATA column alone, so that column sits at index 0 in
        // the row read below.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // A cursor with no rows leaves path null, the same result as a provider that returns
            // no cursor at all.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            // The cursor is closed whether or not a row was read.
            cursor.close();
        }
        return path;
    }
}
