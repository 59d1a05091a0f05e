/*
 * Stateless static helper that resolves a Uri to a file path, either straight from a file Uri or
 * by asking the media store.
 */
package com.pelnotro.label.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the Uri of a saved image back into the path of its file.
 */
public class AppPathUtil {

    /**
     * A file Uri gives its path; a content Uri the file path that the media store keeps for it
     * (null when it keeps none).
     */
    public static String getRealPath(Context context, Uri uri) {
        // uri must not be null, since getScheme is called on it first; any scheme other than file
        // goes to the query.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the DATA column is requested. Try-with-resources closes the cursor on every path. A
        // null cursor or an empty result gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
