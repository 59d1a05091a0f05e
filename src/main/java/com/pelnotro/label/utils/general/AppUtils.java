/*
 * Helpers for the UI layer: briefly disabling a view, deriving colors by scaling channels, hashing
 * strings to MD5 hex, styling the tail of a string from a pivot character, making a random int id,
 * and detecting whether Espresso is on the classpath. Only disableViewWithTimeout is an instance
 * method, reached through a lazily created singleton; the rest are static and share no state.
 */
package com.pelnotro.label.utils.general;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppUtils {

   public static AppUtils getInstance() {
      return AppUtils.SingletonHolder.INSTANCE;
   }

   /**
    * Disables the view at once and re-enables it after timeout milliseconds on the main looper, so
    * the re-enable runs on the UI thread whatever thread called this. A null view is ignored.
    */
   public void disableViewWithTimeout(final View view, long timeout) {
      if (view != null) {
         view.setEnabled(false);
         (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            public void run() {
               view.setEnabled(true);
            }
         }, timeout);
      }
   }

   public static int generateUniqueId() {
      // Hashes a random UUID's string form. Stripping '-' turns a negative hash into its
      // magnitude, so -1234 becomes 1234.
      return Integer.parseInt(("" + ("" + UUID.randomUUID()).hashCode()).replaceAll("-", ""));
   }

   /**
    * Scales only the alpha channel: alpha 128 with factor 0.5 gives 64, while red, green and blue
    * are copied unchanged.
    */
   public static int adjustAlpha(@ColorInt int color, float factor) {
      int a = Math.round((float) Color.alpha(color) * factor);
      int r = Color.red(color);
      int g = Color.green(color);
      int b = Color.blue(color);
      return Color.argb(a, r, g, b);
   }

   /**
    * Scales red, green and blue by factor and keeps alpha. Results are capped at 255, so red 200
    * with factor 1.5 gives 255 rather than 300.
    */
   @ColorInt
   public static int adjustColor(@ColorInt int color, float factor) {
      int alpha = Color.alpha(color);
      int r = Math.round((float) Color.red(color) * factor);
      int g = Math.round((float) Color.green(color) * factor);
      int b = Math.round((float) Color.blue(color) * factor);

      return Color.argb(alpha, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
   }

   /**
    * Returns the 32-character lowercase hex MD5 of the input's bytes in the platform default
    * charset, or null if MD5 is unavailable. A null input throws NullPointerException from
    * getBytes.
    */
   public static String convertStringToMD5(String input) {
      String md5 = null;

      try {
         MessageDigest e = MessageDigest.getInstance("MD5");
         // Every encoded byte of the input is hashed, whatever the character count.
         byte[] bytes = input.getBytes();
         e.update(bytes, 0, bytes.length);
         // Signum 1 keeps the digest positive. toString(16) drops leading zeros, and the loop
         // below restores them; a digest starting with byte 0x0f yields 31 digits before padding.
         BigInteger bigInt = new BigInteger(1, e.digest());
         StringBuilder builder = new StringBuilder(bigInt.toString(16));

         while (builder.length() < 32) {
            builder.insert(0, "0");
         }

         md5 = builder.toString();

      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      return md5;
   }

   /**
    * Applies a relative size from the first pivot occurrence to the end, so "12.50" with '.' and
    * 0.5 draws ".50" at half size. Strings shorter than two characters come back unstyled. If the
    * pivot is absent, indexOf returns -1, setSpan throws, and the catch returns the plain text.
    */
   public static SpannableStringBuilder spannableStringBuilder(String text, char pivot, float sizeProportion) {
      if (!TextUtils.isEmpty(text) && text.length() > 1) {
         try {
            RelativeSizeSpan span = new RelativeSizeSpan(sizeProportion);
            SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
            spannableText.setSpan(span, text.indexOf(pivot), text.length(), 33);
            return spannableText;
         } catch (Exception e) {
            return new SpannableStringBuilder(text);
         }
      } else {
         return new SpannableStringBuilder(text);
      }
   }

   /**
    * Uses the same span range as the three-argument form, adds a foreground color unless color is
    * 0, and adds a normal-style span over the same range.
    */
   public static SpannableStringBuilder spannableStringBuilder(String text, char pivot, float sizeProportion, @ColorInt int color) {
      if (!TextUtils.isEmpty(text) && text.length() > 1) {
         try {
            int index = text.indexOf(pivot);
            int lenght = text.length();
            RelativeSizeSpan span = new RelativeSizeSpan(sizeProportion);
            SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
            spannableText.setSpan(span, index, lenght, 33);
            if (color != 0) {
               spannableText.setSpan(new ForegroundColorSpan(color), index, lenght, 33);
            }

            spannableText.setSpan(new StyleSpan(Typeface.NORMAL), index, lenght, 33);
            return spannableText;
         } catch (Exception e) {
            return new SpannableStringBuilder(text);
         }
      } else {
         return new SpannableStringBuilder(text);
      }
   }

   /**
    * Bolds from the first pivot to the end, with the same fallbacks to unstyled text for short
    * strings or a missing pivot.
    */
   public static SpannableStringBuilder spannableStringBuilderBold(String text, char pivot) {
      if (!TextUtils.isEmpty(text) && text.length() > 1) {
         try {
            SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
            spannableText.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(pivot), text.length(), 33);
            return spannableText;
         } catch (Exception e) {
            return new SpannableStringBuilder(text);
         }
      } else {
         return new SpannableStringBuilder(text);
      }
   }

   /**
    * Returns true when the Espresso class can be loaded, meaning the test library is on the
    * classpath of the running process.
    */
   public static synchronized boolean isRunningTest() {
      boolean isRunningEspresso;

      try {
         Class.forName("androidx.test.espresso.Espresso");
         isRunningEspresso = true;
      } catch (ClassNotFoundException e) {
         isRunningEspresso = false;
      }

      return(new AtomicBoolean(isRunningEspresso)).get();
   }

   /**
    * INSTANCE is created when getInstance first touches this holder class, not when AppUtils
    * loads.
    */
   private static class SingletonHolder {
      private static final AppUtils INSTANCE = new AppUtils();
   }
}
