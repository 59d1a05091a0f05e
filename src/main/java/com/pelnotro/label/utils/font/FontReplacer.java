/*
 * Replaces the process-wide sans-serif font families with custom Typefaces. A Builder loads up to
 * eight Typefaces, each from an asset path or a File, and logs and skips any that fail to load;
 * build() copies them into a FontReplacer whose fields never change. apply() maps the eight
 * sans-serif family names to those Typefaces, filling gaps with the default one, and writes that
 * map into Typeface's static system font map by reflection. apply() does nothing and returns false
 * unless a default font was loaded, so callers must set one before build().
 */
package com.pelnotro.label.utils.font;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FontReplacer {

   /**
    * Required base font: apply() bails out when it is null, and every other style falls back to it
    * when unset.
    */
   private final Typeface defaultFont;
   /**
    * Optional style fonts, where null means the style is served by defaultFont. Each feeds one
    * sans-serif family key in apply(), for example boldExtraFont feeds sans-serif-black.
    */
   private final Typeface boldFont;
   private final Typeface italicFont;
   private final Typeface lightFont;
   private final Typeface condensedFont;
   private final Typeface thinFont;
   private final Typeface mediumFont;
   private final Typeface boldExtraFont;

   /**
    * Only reachable through Builder.build(). It copies the references as they stand, so unset
    * styles stay null here and are resolved when apply() runs.
    */
   private FontReplacer(@NonNull Builder builder) {
      this.defaultFont = builder.defaultFont;
      this.boldFont = builder.boldFont;
      this.italicFont = builder.italicFont;
      this.lightFont = builder.lightFont;
      this.condensedFont = builder.condensedFont;
      this.thinFont = builder.thinFont;
      this.mediumFont = builder.mediumFont;
      this.boldExtraFont = builder.boldExtraFont;
   }

   /**
    * Returns true only when the reflective write succeeded, and false when no default font was
    * loaded or any exception occurred. Each call rebuilds the map and writes the field again.
    */
   public boolean apply() {
      if (this.defaultFont != null) {
         // A fresh map is built on each call and holds only these eight keys, so any other family
         // name that was in the system map is absent once this map is installed.
         Map fontMap = new HashMap();
         fontMap.put("sans-serif", this.defaultFont);
         // Fallback example: with only default and bold set, sans-serif-bold gets boldFont and the
         // other six styled keys all get defaultFont.
         fontMap.put("sans-serif-bold", this.boldFont == null ? this.defaultFont : this.boldFont);
         fontMap.put("sans-serif-italic", this.italicFont == null ? this.defaultFont : this.italicFont);
         fontMap.put("sans-serif-light", this.lightFont == null ? this.defaultFont : this.lightFont);
         fontMap.put("sans-serif-condensed", this.condensedFont == null ? this.defaultFont : this.condensedFont);
         fontMap.put("sans-serif-thin", this.thinFont == null ? this.defaultFont : this.thinFont);
         fontMap.put("sans-serif-medium", this.mediumFont == null ? this.defaultFont : this.mediumFont);
         fontMap.put("sans-serif-black", this.boldExtraFont == null ? this.defaultFont : this.boldExtraFont);

         // Swap the system font map through reflection so every family above uses the custom fonts
         try {
            // getDeclaredField throws NoSuchFieldException if Typeface has no field by this name;
            // that and any access failure land in the catch below.
            Field ex = Typeface.class.getDeclaredField("sSystemFontMap");
            ex.setAccessible(true);
            // The field is static, so the instance argument is null.
            ex.set((Object)null, fontMap);
            ex.setAccessible(false);
            return true;
         } catch (Exception e) {
            // Failures are logged, not rethrown, and control falls through to return false.
            AppExceptionManager.getInstance().logException(e);
         }
      }

      return false;
   }

   /**
    * Collects Typefaces one style at a time. Every setter returns this for chaining, and a later
    * successful load for the same style replaces an earlier one. Setters never throw for a bad
    * path: they log and leave the field as it was.
    */
   public static class Builder {
      private Typeface defaultFont;
      private Typeface boldFont;
      private Typeface italicFont;
      private Typeface lightFont;
      private Typeface condensedFont;
      private Typeface thinFont;
      private Typeface mediumFont;
      private Typeface boldExtraFont;

      @NonNull
      public FontReplacer.Builder withDefaultFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.defaultFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withDefaultFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.defaultFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withBoldFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.boldFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withBoldFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.boldFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withItalicFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.italicFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withItalicFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.italicFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withLightFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.lightFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withLightFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.lightFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withCondensedFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.condensedFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withCondensedFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.condensedFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withThinFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.thinFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withThinFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.thinFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withMediumFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.mediumFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withMediumFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.mediumFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withBoldExtraFont(@Nullable String fontAssertFile) {
         if(!TextUtils.isEmpty(fontAssertFile)) {
            try {
               this.boldExtraFont = Typeface.createFromAsset(AppApplication.getContext().getAssets(), fontAssertFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer.Builder withBoldExtraFont(@Nullable File fontFile) {
         if(fontFile != null && fontFile.exists()) {
            try {
               this.boldExtraFont = Typeface.createFromFile(fontFile);
            } catch (Exception e) {
               AppExceptionManager.getInstance().logException(e);
            }
         }

         return this;
      }

      @NonNull
      public FontReplacer build() {
         return new FontReplacer(this);
      }
   }
}
