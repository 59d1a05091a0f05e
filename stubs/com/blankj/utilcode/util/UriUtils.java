// Stand-in for com.blankj.utilcode.util.UriUtils (library Blankj utilcode): the file that a file: or
// content: Uri names, without copying it.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    /** The file behind uri, or null when the provider gives no path for it. */
    public static File uri2FileNoCacheCopy(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        // Only the _data column is asked for here; the library also resolves document-provider
        // Uris (external storage, downloads, media) by their document ids.
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return new File(cursor.getString(0));
        } catch (RuntimeException e) {
            // a provider without a _data column names no file
        }
        return null;
    }
}
