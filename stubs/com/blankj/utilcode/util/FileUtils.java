// Stand-in for com.blankj.utilcode.util.FileUtils (library Blankj utilcode): file and folder
// operations on java.io.File, and the media scanner broadcast.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && isFileExists(new File(filePath));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean createOrExistsFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the file if it is there, then creates it (and its folders) empty. */
    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null || (file.exists() && !file.delete())) return false;
        return createOrExistsFile(file.getPath());
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null) return false;
        if (file.isDirectory() && !deleteAllInDir(file)) return false;
        return !file.exists() || file.delete();
    }

    public static boolean deleteAllInDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return dir != null && dir.isDirectory();
        for (File file : files) {
            if (!delete(file)) return false;
        }
        return true;
    }

    /** The files and folders directly in dir (empty when it is not a folder). */
    public static List<File> listFilesInDir(File dir) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) list.add(file);
        }
        return list;
    }

    /** The last part of a path or URL. */
    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    public static String getFileName(String filePath) {
        if (filePath == null) return "";
        return filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
    }

    /** The extension of the file's name, without the dot ("" when it has none). */
    public static String getFileExtension(File file) {
        if (file == null) return "";
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static void notifySystemToScan(File file) {
        if (file == null || !file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        Utils.getApp().sendBroadcast(intent);
    }
}
