/*
 * Removes a file or a whole folder tree depth first, so each folder's contents are deleted before
 * the folder itself.
 */
package com.brasator.photo.editor.utils;

import java.io.File;

/**
 * File helpers of the photo editor.
 */
public class PhotoEditorFileUtils {

    private PhotoEditorFileUtils() {
    }

    /**
     * Deletes the file, or the folder with all it holds
     *
     * @return true when nothing is left
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return true;
        // listFiles gives null for a plain file, so only folders recurse; a child that stays
        // behind makes the folder's own delete return false.
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        return file.delete();
    }
}
