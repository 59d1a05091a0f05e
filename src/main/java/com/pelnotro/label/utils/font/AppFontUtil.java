/*
 * Picks the app-wide typefaces for an organization and applies them through FontReplacer. init
 * asks getOrganizationFonts for a map from style key to font file. That method downloads the
 * organization's fonts into the cache directory when the main font's file name differs from the
 * one saved in AppPreferences, and otherwise takes the first file in each per-style cache folder.
 * A non-empty map is passed to the builder style by style, and on success the main font's file
 * name is saved as the last font used, which the next run compares against. An empty map clears
 * that preference and applies bundled asset fonts.
 */
package com.pelnotro.label.utils.font;

import android.content.Context;
import android.text.TextUtils;

import com.telranor.sdk.model.FontItem;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBrandingFonts;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppFontUtil {
    /**
     * These keys serve as map keys, as cache sub-folder names and as the values matched against
     * FontItem.getType().
     */
    private final String FONT_TYPE_1 = "sans-serif";
    private final String FONT_TYPE_2 = "sans-serif-bold";
    private final String FONT_TYPE_3 = "sans-serif-italic";
    private final String FONT_TYPE_4 = "sans-serif-light";
    private final String FONT_TYPE_5 = "sans-serif-condensed";
    private final String FONT_TYPE_6 = "sans-serif-thin";
    private final String FONT_TYPE_7 = "sans-serif-medium";
    private final Organization organization;
    private final Context context;

    public AppFontUtil(Context context, Organization organization) {
        this.context = context;
        this.organization = organization;
    }

    /**
     * Any downloads run synchronously on the thread that calls init.
     */
    public void init() {
        LinkedHashMap<String, File> data = getOrganizationFonts(getOrganization());
        if (!data.isEmpty()) {
            FontReplacer.Builder builder = new FontReplacer.Builder();
            for (Map.Entry<String, File> e : data.entrySet()) {
                String key = e.getKey();
                File value = e.getValue();
                // A value can be null when its download failed; it is passed to the builder as is.
                switch (key) {
                    case FONT_TYPE_1:
                        builder.withDefaultFont(value);
                        break;
                    case FONT_TYPE_2:
                        builder.withBoldFont(value);
                        // There is no separate extra-bold key, so the bold file serves both
                        // weights.
                        builder.withBoldExtraFont(value);
                        break;
                    case FONT_TYPE_3:
                        builder.withItalicFont(value);
                        break;
                    case FONT_TYPE_4:
                        builder.withLightFont(value);
                        break;
                    case FONT_TYPE_5:
                        builder.withCondensedFont(value);
                        break;
                    case FONT_TYPE_6:
                        builder.withThinFont(value);
                        break;
                    case FONT_TYPE_7:
                        builder.withMediumFont(value);
                        break;
                }
            }
            boolean rst = builder.build().apply();
            // The stored name is what isNewFontAvailable compares against next time. If the main
            // URL ends in "Brand.ttf", "Brand.ttf" is stored and the next run with that URL reads
            // from cache; an empty string after a failed apply makes the next run download again.
            AppPreferences.getInstance().setLastFontUsed(rst ? FileUtils.getFileName(data.get(FONT_TYPE_1)) : "");
            LogUtils.i("Font:\nFonts files was applied for this organization successful:" + rst);
        } else {
            // Clearing the stored name means any later organization with a main font URL counts as
            // new.
            AppPreferences.getInstance().setLastFontUsed(null);
            // Asset-relative paths, used when the organization defines no fonts or nothing usable
            // was found in the cache.
            boolean rst = new FontReplacer.Builder()
                    .withDefaultFont("fonts/Raleway-Regular.ttf")
                    .withBoldFont("fonts/Raleway-Bold.ttf")
                    .withItalicFont("fonts/Raleway-Italic.ttf")
                    .withLightFont("fonts/Raleway-Light.ttf")
                    .withThinFont("fonts/Raleway-Thin.ttf")
                    .withMediumFont("fonts/Raleway-Medium.ttf")
                    .withBoldExtraFont("fonts/Raleway-ExtraBold.ttf").build().apply();
            LogUtils.i("Font:\nFont files does not exist for this organization, use the the default one with success: " + rst);
        }
    }

    /*
     * 获取[下载和本地的字体文件]
     */
    private LinkedHashMap<String, File> getOrganizationFonts(Organization organization) {
        // A missing link anywhere in the branding chain, or a missing main font, gives an empty
        // map, which makes init fall back to the bundled fonts.
        if (organization == null || organization.getBranding() == null || organization.getBranding().getFonts() == null
                || organization.getBranding().getFonts().getMain() == null) {
            return new LinkedHashMap<>();
        }
        OrganizationBrandingFonts fonts = organization.getBranding().getFonts();
        // Each style gets its own sub-folder, for example <cache>/fonts/sans-serif-bold/.
        File dir = new File(getCachedDir() + "/fonts/");
        //判断是不是新的字体文件，是的话就下载，不是的话获取本地的
        if (isNewFontAvailable(fonts)) {
            LogUtils.i("Font:\nNew fonts available, download.");
            if (FileUtils.isFileExists(dir)) {
                // Old folders are emptied first, so the cache-read branch on later runs only finds
                // files from this download.
                FileUtils.deleteAllInDir(dir);
            }
            FileUtils.createOrExistsDir(dir);
            File dir1 = new File(dir + "/" + FONT_TYPE_1 + "/");
            File dir2 = new File(dir + "/" + FONT_TYPE_2 + "/");
            File dir3 = new File(dir + "/" + FONT_TYPE_3 + "/");
            File dir4 = new File(dir + "/" + FONT_TYPE_4 + "/");
            File dir5 = new File(dir + "/" + FONT_TYPE_5 + "/");
            File dir6 = new File(dir + "/" + FONT_TYPE_6 + "/");
            File dir7 = new File(dir + "/" + FONT_TYPE_7 + "/");
            FileUtils.createOrExistsDir(dir1);
            FileUtils.createOrExistsDir(dir2);
            FileUtils.createOrExistsDir(dir3);
            FileUtils.createOrExistsDir(dir4);
            FileUtils.createOrExistsDir(dir5);
            FileUtils.createOrExistsDir(dir6);
            FileUtils.createOrExistsDir(dir7);
            // Insertion order is kept: the main font first, then detailed items in list order.
            LinkedHashMap<String, File> data = new LinkedHashMap<>();
            //主字体
            data.put(FONT_TYPE_1, downloadFontFile(fonts.getMain().getUrl(),
                    new File(dir1.getAbsolutePath() + "/" + FileUtils.getFileName(fonts.getMain().getUrl()))));
            //其他字体
            if (fonts.getDetailed() != null) {
                // Items of an unknown type are skipped; if a type repeats, the map keeps the last
                // file downloaded for it.
                for (FontItem item : fonts.getDetailed()) {
                    switch (item.getType()) {
                        case FONT_TYPE_2:
                            data.put(FONT_TYPE_2, downloadFontFile(item.getUrl(),
                                    new File(dir2.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                        case FONT_TYPE_3:
                            data.put(FONT_TYPE_3, downloadFontFile(item.getUrl(),
                                    new File(dir3.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                        case FONT_TYPE_4:
                            data.put(FONT_TYPE_4, downloadFontFile(item.getUrl(),
                                    new File(dir4.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                        case FONT_TYPE_5:
                            data.put(FONT_TYPE_5, downloadFontFile(item.getUrl(),
                                    new File(dir5.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                        case FONT_TYPE_6:
                            data.put(FONT_TYPE_6, downloadFontFile(item.getUrl(),
                                    new File(dir6.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                        case FONT_TYPE_7:
                            data.put(FONT_TYPE_7, downloadFontFile(item.getUrl(),
                                    new File(dir7.getAbsolutePath() + "/" + FileUtils.getFileName(item.getUrl()))));
                            break;
                    }
                }
            }
            return data;
        } else {
            // No network access here; the map holds whatever the earlier download left in each
            // folder.
            LogUtils.i("Font:\nGet existing fonts from local.");
            File dir1 = new File(dir + "/" + FONT_TYPE_1 + "/");
            File dir2 = new File(dir + "/" + FONT_TYPE_2 + "/");
            File dir3 = new File(dir + "/" + FONT_TYPE_3 + "/");
            File dir4 = new File(dir + "/" + FONT_TYPE_4 + "/");
            File dir5 = new File(dir + "/" + FONT_TYPE_5 + "/");
            File dir6 = new File(dir + "/" + FONT_TYPE_6 + "/");
            File dir7 = new File(dir + "/" + FONT_TYPE_7 + "/");
            LinkedHashMap<String, File> data = new LinkedHashMap<>();
            // When a folder holds more than one file, the first one in listing order is used.
            if (FileUtils.isFileExists(dir1)) {
                List<File> files = FileUtils.listFilesInDir(dir1);
                if (!files.isEmpty()) data.put(FONT_TYPE_1, files.get(0));
            }
            if (FileUtils.isFileExists(dir2)) {
                List<File> files = FileUtils.listFilesInDir(dir2);
                if (!files.isEmpty()) data.put(FONT_TYPE_2, files.get(0));
            }
            if (FileUtils.isFileExists(dir3)) {
                List<File> files = FileUtils.listFilesInDir(dir3);
                if (!files.isEmpty()) data.put(FONT_TYPE_3, files.get(0));
            }
            if (FileUtils.isFileExists(dir4)) {
                List<File> files = FileUtils.listFilesInDir(dir4);
                if (!files.isEmpty()) data.put(FONT_TYPE_4, files.get(0));
            }
            if (FileUtils.isFileExists(dir5)) {
                List<File> files = FileUtils.listFilesInDir(dir5);
                if (!files.isEmpty()) data.put(FONT_TYPE_5, files.get(0));
            }
            if (FileUtils.isFileExists(dir6)) {
                List<File> files = FileUtils.listFilesInDir(dir6);
                if (!files.isEmpty()) data.put(FONT_TYPE_6, files.get(0));
            }
            if (FileUtils.isFileExists(dir7)) {
                List<File> files = FileUtils.listFilesInDir(dir7);
                if (!files.isEmpty()) data.put(FONT_TYPE_7, files.get(0));
            }
            return data;
        }
    }

    /**
     * Without a main URL this returns false, so the cache branch runs and finds whatever is
     * already stored.
     */
    private boolean isNewFontAvailable(OrganizationBrandingFonts fonts) {
        if (fonts == null || fonts.getMain() == null || TextUtils.isEmpty(fonts.getMain().getUrl())) {
            return false;
        }
        // Only file names are compared, so ".../v1/Brand.ttf" and ".../v2/Brand.ttf" count as the
        // same font and no download happens.
        String fileName = FileUtils.getFileName(fonts.getMain().getUrl());
        return !fileName.equals(AppPreferences.getInstance().getLastFontUsed());
    }

    /*
     * return file: 下载文件所存放的
     */
    private File downloadFontFile(String url, File file) {
        DataInputStream is = null;
        DataOutputStream os = null;
        try {
            // A malformed URL or a network error throws into the catch and leads to deleting the
            // file and returning null.
            URL fontImgUrl = new URL(url);
            is = new DataInputStream(FirebasePerfUrlConnection.openStream(fontImgUrl));
            // Any existing file at this path is overwritten. On a failure the partial file is
            // deleted and null is returned.
            os = new DataOutputStream(new FileOutputStream(file));
            // The body is copied in 8 KB chunks until read() reports end of stream with -1.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            is.close();
            os.flush();
            os.close();
            // The success path returns here, so the delete below runs only after an exception.
            return file;
        } catch (Exception e) {
            LogUtils.e("Font:\n" + e);
        } finally {
            // The finally block also closes the streams when the copy failed partway through.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.e("Font:\n" + e);
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    LogUtils.e("Font:\n" + e);
                }
            }
        }
        // Deleting the partial file keeps a broken font out of the folder the cache branch reads
        // from.
        FileUtils.delete(file);
        return null;
    }

    /**
     * 获取缓存文件夹
     *
     * @return 缓存文件夹
     */
    private File getCachedDir() {
        // Fonts live in the app's cache directory, so the cache branch finds nothing once that
        // directory has been cleared.
        return getContext().getCacheDir();
    }


    private Context getContext() {
        return context;
    }

    private Organization getOrganization() {
        return organization;
    }


}
