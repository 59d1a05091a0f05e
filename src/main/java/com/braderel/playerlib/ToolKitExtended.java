/*
 * Static helpers with no shared state. Images are resolved by name in a fixed order: first a file
 * (an absolute path that exists, else the name in the app's files directory), decoded with
 * power-of-two downsampling; then a drawable resource of that name; then a default. Event times
 * are parsed as UTC text and compared with the clock. HTTP GETs run on a background thread and
 * answer on the main thread. Dialogs for text input and for turning location on report back
 * through small callback interfaces.
 */
package com.braderel.playerlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Helpers of the player library: images given by name (a file the app saved under that name in
 * its files, else a drawable of that name), the event times, permissions and prompts, HTTP and a
 * few list and text utilities.
 */
public class ToolKitExtended {

    /**
     * The push message type of the welcome message, which shows no marker icon.
     */
    public static final String notification_welcome_key = "welcome";

    /**
     * Event times as the VOGO Events server sends them, in UTC.
     */
    private static final String EVENT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Receives the text from PromptString's OK button.
     */
    public interface StringSetter {
        void setString(String str);
    }

    /**
     * Maps an element to one of the same type, so map can't change the element type.
     */
    public interface IFunction<T> {
        T apply(T item);
    }

    public interface IPredicate<T> {
        boolean apply(T item);
    }

    /**
     * Receives the outcome of promptToEnableLocalization.
     */
    public interface ConnectionHandler {
        void onOk();

        void onError();
    }

    /**
     * Receives the outcome of RequestHttp, always on the main thread.
     */
    public interface StringRequestHandler {
        void onResponse(String response);

        void onError();
    }

    //----------------------------------------------------------------------------------------------
    // Images by name
    //----------------------------------------------------------------------------------------------

    /**
     * The file of the path: the path itself when it names an existing file, else that name in the
     * app's files.
     */
    private static File getFile(Context context, String path) {
        File file = new File(path);
        // An absolute path that doesn't exist is, like a relative one, resolved inside
        // getFilesDir(): "logo.png" becomes logo.png in the app's files.
        return file.isAbsolute() && file.exists() ? file : new File(context.getFilesDir(), path);
    }

    /**
     * The drawable resource of that name, else defaultResId.
     */
    public static int getResourceIdFromPath(Context context, String path, int defaultResId) {
        // getIdentifier returns 0 when no drawable has that name, which selects defaultResId; a
        // null or empty path skips the lookup.
        int resId = path != null && !path.isEmpty()
                ? context.getResources().getIdentifier(path, "drawable", context.getPackageName()) : 0;
        return resId != 0 ? resId : defaultResId;
    }

    public static Drawable getDrawable(Context context, String path) {
        // Integer.MAX_VALUE as maxSize means no downsampling, and 0 means no default resource.
        return getDrawable(context, 0, path, Integer.MAX_VALUE);
    }

    /**
     * The image of the path, its larger side brought down to maxSize; else the drawable resource
     * of that name; else defaultResId (none for 0).
     */
    public static Drawable getDrawable(Context context, int defaultResId, String path, int maxSize) {
        if (path != null && !path.isEmpty()) {
            // The file wins over a resource of the same name. A path that names no readable image
            // falls through to the resource lookup.
            Bitmap bitmap = decodeFile(getFile(context, path), maxSize);
            if (bitmap != null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        int resId = getResourceIdFromPath(context, path, defaultResId);
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : null;
    }

    private static Bitmap decodeFile(File file, int maxSize) {
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // The sample size doubles until the larger side fits: 4000×3000 with maxSize 1024 tries 2
        // (2000), then 4 (1000), so the image decodes at 1000×750. If the bounds can't be read,
        // the sizes are negative and the factor stays 1.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Returns null when BitmapFactory can't decode the file as an image.
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * The file of the path to read; a still image larger than maxSize is brought down to it (as
     * PNG), an animated GIF is read as it is. Empty when there is no such file.
     */
    public static InputStream GetFileInputStream(String filePath, Context context, int maxSize) {
        File file = getFile(context, filePath);
        try {
            // The check is on the path's ending in any case, so ".GIF" also skips re-encoding and
            // keeps its frames.
            if (!filePath.toLowerCase(Locale.ROOT).endsWith("gif")) {
                Bitmap bitmap = decodeFile(file, maxSize);
                if (bitmap != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // PNG is lossless and ignores the quality value; the stream holds the whole
                    // re-encoded image in memory.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    return new ByteArrayInputStream(out.toByteArray());
                }
            }
            // Reached for GIFs and for files BitmapFactory can't decode. A missing file throws
            // FileNotFoundException, which is an IOException.
            return new FileInputStream(file);
        } catch (IOException e) {
            // Callers get an empty stream instead of an exception or null.
            return new ByteArrayInputStream(new byte[0]);
        }
    }

    /**
     * The drawable drawn into a bitmap of its size; null for none or an empty one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a ColorDrawable (−1), can't be sized and
        // gives null.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the bitmap in a frame of borderSize pixels of the color.
     */
    public static Bitmap addBorder(Bitmap bitmap, int borderSize, int color) {
        // Example: a 100×50 bitmap with borderSize 2 gives 104×54. The whole canvas is filled with
        // the color and the bitmap is drawn over it at (2, 2), leaving the frame.
        Bitmap framed = Bitmap.createBitmap(bitmap.getWidth() + 2 * borderSize, bitmap.getHeight() + 2 * borderSize, bitmap.getConfig());
        Canvas canvas = new Canvas(framed);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, borderSize, borderSize, null);
        return framed;
    }

    /**
     * A Windows color (0x00BBGGRR) as an Android color.
     */
    public static int WindowToAndroidColor(int windowsColor) {
        // Windows keeps red in the low byte: 0x00FF8000 gives red 0x00, green 0x80, blue 0xFF.
        // Color.rgb makes the result opaque, and the top byte is ignored.
        return Color.rgb(windowsColor & 0xFF, (windowsColor >> 8) & 0xFF, (windowsColor >> 16) & 0xFF);
    }

    //----------------------------------------------------------------------------------------------
    // Push messages
    //----------------------------------------------------------------------------------------------

    /**
     * Title and text that a push message of the type shows by default: the app's name and none.
     */
    public static String[] getNotifInfos(Context context, String notifType) {
        return new String[]{context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), ""};
    }

    /**
     * Title and text set by the app (PushNotificationService.setPushNotification...) for the
     * type: the welcome ones for the welcome message, the message for any other; empty when unset.
     */
    public static String[] getNotifOverrideInfos(Context context, String notifType) {
        // Comparing from the constant lets a null type take the message branch instead of
        // throwing.
        return notification_welcome_key.equals(notifType)
                ? new String[]{LocalStorageManager.getPushNotificationWelcomeTitle(context), LocalStorageManager.getPushNotificationWelcomeMessage(context)}
                : new String[]{"", LocalStorageManager.getPushNotificationMessage(context)};
    }

    //----------------------------------------------------------------------------------------------
    // Event times
    //----------------------------------------------------------------------------------------------

    private static long parseEventDate(String date) throws ParseException {
        // A new format is made per call because SimpleDateFormat keeps parse state and can't be
        // shared between threads. Locale.US fixes the parsing rules whatever the device locale,
        // and UTC pins the time zone.
        SimpleDateFormat format = new SimpleDateFormat(EVENT_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date).getTime();
    }

    /**
     * Milliseconds from the current date to the given one; 0 when it can't be read.
     */
    public static long getDifferenceDate(String date, Date currentDate) {
        try {
            // The result is negative when the date has passed. An unreadable date also gives 0,
            // the same as a date equal to now.
            return parseEventDate(date) - currentDate.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whether now lies between hoursBefore hours before the start and the end.
     */
    public static boolean isInRightTime(int hoursBefore, String startTime, String endTime) {
        try {
            long now = System.currentTimeMillis();
            // 3600000L keeps the product in long; as an int it would overflow past 596 hours. With
            // hoursBefore 2, a start of 10:00 and an end of 12:00, the result is true from 08:00
            // through 12:00, both ends included. An unreadable time gives false.
            return now >= parseEventDate(startTime) - hoursBefore * 3600000L && now <= parseEventDate(endTime);
        } catch (ParseException e) {
            return false;
        }
    }

    //----------------------------------------------------------------------------------------------
    // Permissions and prompts
    //----------------------------------------------------------------------------------------------

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for a text in a dialog with the default filled in; the setter gets it on OK.
     */
    public static void PromptString(Context context, final StringSetter setter, String title, String defaultValue) {
        final EditText input = new EditText(context);
        input.setText(defaultValue);
        // Cancel dismisses without calling the setter, and the text is passed as typed, without
        // trimming.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setter.setString(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Wifi scans need the location on: onOk when it is; otherwise the user is offered the
     * location settings, and onError follows as nothing can be scanned meanwhile.
     */
    public static void promptToEnableLocalization(final Activity activity, final ConnectionHandler handler) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated like location turned off.
        if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
            handler.onOk();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.WifiScanPermissionRationale, MainPlayerFragment.getApplicationName(activity)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // onError is called right after the settings open, not when the user comes
                    // back, so a later call is needed to see whether location was turned on.
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    handler.onError();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onError())
                .show();
    }

    //----------------------------------------------------------------------------------------------
    // HTTP
    //----------------------------------------------------------------------------------------------

    /**
     * GETs the URL off the main thread; the handler hears the body, or the failure, on it.
     */
    public static void RequestHttp(final String url, Context context, final StringRequestHandler handler) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each call makes its own single-thread executor.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                // getInputStream throws for HTTP error statuses (a 404 as FileNotFoundException),
                // which reports onError. A malformed URL does too, since MalformedURLException is
                // an IOException.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter (start of input) makes the whole body a single token; an
                    // empty body gives "".
                    final String body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                    mainHandler.post(() -> handler.onResponse(body));
                } finally {
                    // The connection is released after the body is read or the read fails.
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Both outcomes are posted to the main looper, so the handler can touch views.
                mainHandler.post(handler::onError);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // Lists and text
    //----------------------------------------------------------------------------------------------

    public static <T> List<T> map(List<T> list, IFunction<T> function) {
        // Builds a new list, leaving the input unchanged; a null list throws.
        List<T> result = new ArrayList<>();
        for (T item : list) {
            result.add(function.apply(item));
        }
        return result;
    }

    public static <T> List<T> filter(List<T> list, IPredicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The signum 1 keeps the number positive, and %032x puts back leading zeros that
            // BigInteger drops, so the result is always 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
