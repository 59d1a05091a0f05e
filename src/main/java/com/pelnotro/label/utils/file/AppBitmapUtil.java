/*
 * Saves a JPEG image into the device's shared image collection and hands a File for it back on the
 * main thread. The image can be given as encoded bytes or as a Bitmap. A Builder fixes the
 * context, display name and rotation. toFile runs writeBitmapToFile on a fresh single-thread
 * executor and posts the result through a main-looper Handler. From Android 10 the image is
 * inserted through MediaStore under DCIM/<organization id>; on older versions it goes through
 * insertImage. In both paths the returned File comes from AppPathUtil.getRealPath on the resulting
 * content Uri, and it is null when any step throws.
 */
package com.pelnotro.label.utils.file;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 将Bitmap储存为文件，支持：Android10以下使用insertImage() Android10及以上使用MediaStore储存
 */
public class AppBitmapUtil {

    /**
     * Held for as long as this object lives, so a pending save keeps the context reachable until
     * its background task ends.
     */
    private final Context context;
    /**
     * Used only as DISPLAY_NAME on Android 10 and above; the older insertImage path passes an
     * empty title and description, so there the name has no effect.
     */
    private final String fileName;
    /**
     * Degrees handed to Matrix.setRotate; 0 skips building a rotated copy.
     */
    private final int rotation;

    /**
     * Values are copied out of the builder, so changing the builder after build() does not affect
     * this instance.
     */
    private AppBitmapUtil(Builder builder) {
        this.context = builder.context;
        this.fileName = builder.fileName;
        this.rotation = builder.rotation;
    }

    /**
     * 在后台线程写入文件，并在主线程回调
     *
     * @param data     Bitmap二进制数据
     * @param callback 回调
     */
    public void toFile(byte[] data, FileCallback callback) {
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // toFile.
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call gets its own executor, so two calls can save at the same time and their
        // callbacks may arrive in either order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            File file = writeBitmapToFile(context, data, fileName, rotation);
            handler.post(() -> {
                // A null callback still saves the image; the result is just dropped.
                if (callback != null) {
                    callback.onFileReady(file);
                }
            });
        });
    }

    /**
     * 在后台线程写入文件，并在主线程回调
     *
     * @param data     Bitmap对象
     * @param callback 回调
     */
    public void toFile(Bitmap data, FileCallback callback) {
        // Same flow as the byte-array overload, except that the Bitmap is not decoded; the
        // background thread still reads it after this method returns.
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            File file = writeBitmapToFile(context, data, fileName, rotation);
            handler.post(() -> {
                if (callback != null) {
                    callback.onFileReady(file);
                }
            });
        });
    }

    /**
     * @param context       生命周期的上下文
     * @param bitmap        Bitmap对象
     * @param fileName      文件名称
     * @param rotationAngle 旋转角度
     * @return 文件对象
     */
    private File writeBitmapToFile(Context context, Bitmap bitmap, String fileName, int rotationAngle) {
        // RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY exist only from API 29, so older versions take
        // the insertImage branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 将文件信息保存到 ContentValues
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // With organization id 42 the image lands in "DCIM/42".
                values.put(MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + GlobalOrganization.getInstance().getOrganizationId()
                );
                // The row is created first and then filled through the output stream opened on the
                // same Uri below.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
                // 设置旋转角度
                if (rotationAngle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationAngle);
                    // The rotated copy is sized to the bounding box of the turned image; at 90
                    // degrees a 400x300 bitmap becomes 300x400.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // 保存压缩后的Bitmap到相册
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 means the JPEG is written with minimal loss. The output stream
                    // is closed once the bitmap has been written.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                // 若插入成功则获取地址，通过Uri获取文件的绝对路径
                return new File(AppPathUtil.getRealPath(context, uri));
            } catch (Exception ex) {
                // Failures from the insert, the rotate, the compress or the path lookup all end
                // here and turn into a null result.
                AppExceptionManager.getInstance().logException(ex);
            }
            return null;
        } else {
            try {
                // 设置旋转角度
                if (rotationAngle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationAngle);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // 将旋转了角度的bitmap保存成文件
                //使用MediaStore保存文件
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
                // If insertImage returns null, Uri.parse throws and the catch below yields null.
                Uri uri = Uri.parse(path);
                // 若插入成功则获取地址，通过Uri获取文件的绝对路径
                return new File(AppPathUtil.getRealPath(context, uri));
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
            return null;
        }
    }

    /**
     * 创建图片
     *
     * @param context       生命周期的上下文
     * @param data          Bitmap二进制数据
     * @param fileName      图片名称
     * @param rotationAngle 旋转角度
     */
    private File writeBitmapToFile(Context context, byte[] data, String fileName, int rotationAngle) {
        // Android10将图片存入MediaStore，DCIM目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // TODO: IMAGE MAY BE TOO LARGE
                // 将文件信息保存到 ContentValues
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + GlobalOrganization.getInstance().getOrganizationId()
                );
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
                // decodeByteArray returns null for data it cannot decode, and the next use of the
                // image then throws into the catch.
                Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
                // 设置旋转角度
                if (rotationAngle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationAngle);
                    image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                }
                // 保存压缩后的Bitmap到相册
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                //若插入成功则获取地址，通过Uri获取文件的绝对路径
                return new File(AppPathUtil.getRealPath(context, uri));
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
            return null;
        } else {
            try {
                // Decoding happens before anything is inserted, so unreadable bytes fail without
                // touching MediaStore.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // 设置旋转角度
                if (rotationAngle != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationAngle);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // 将旋转了角度的bitmap保存成文件
                //使用MediaStore保存文件
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
                Uri uri = Uri.parse(path);
                // 若插入成功则获取地址，通过Uri获取文件的绝对路径
                return new File(AppPathUtil.getRealPath(context, uri));
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
            return null;
        }
    }

    /**
     * 建造者模式快速创建
     */
    public static class Builder {
        private final Context context;
        /**
         * Computed when the builder is created, so a builder reused later keeps the same name, for
         * example "12345.jpg" when the clock reads 12345 ms.
         */
        private String fileName = System.currentTimeMillis() + ".jpg";
        private int rotation = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public AppBitmapUtil build() {
            return new AppBitmapUtil(this);
        }
    }

    /**
     * 结果回调
     */
    public interface FileCallback {
        /**
         * Always called on the main thread; file is null when saving failed.
         */
        void onFileReady(File file);
    }
}
