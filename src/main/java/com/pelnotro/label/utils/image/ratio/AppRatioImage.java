/*
 * Fixes the width and height used to size an image item, then formats them once as a
 * "width:height" ratio string. When thumbnail sizing is requested and the item is an Asset or an
 * Attachment, its HD or SD thumbnail dimensions replace the given defaults. Each side falls back
 * to its default separately when missing.
 */
package com.pelnotro.label.utils.image.ratio;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Attachment;

import java.util.Locale;

public class AppRatioImage {
    /**
     * Held untyped. Only Asset and Attachment instances are inspected for sizes; any other type
     * keeps the defaults.
     */
    private Object object;
    private int defaultWidth;
    private int defaultHeight;
    /**
     * Computed only in the constructor. The width and height setters do not refresh it, so a
     * caller changing either one must also set this string.
     */
    private String constraintRatio;

    public AppRatioImage(Object object, int defaultWidth, int defaultHeight, boolean useThumb, boolean showHd) {
        this.object = object;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        // With useThumb false, or a null thumbnail size object, the ratio comes from the defaults
        // passed in.
        if (useThumb) {
            if (object instanceof Asset) {
                Asset asset = (Asset) object;
                if (showHd) {
                    if (asset.getThumbHdProps() != null){
                        // Width and height fall back independently: HD props of 1280 by null with
                        // defaults of 16 by 9 give 1280 and 9.
                        this.defaultWidth = asset.getThumbHdProps().getWidth() != null ? asset.getThumbHdProps().getWidth() : defaultWidth;
                        this.defaultHeight = asset.getThumbHdProps().getHeight() != null ? asset.getThumbHdProps().getHeight() : defaultHeight;
                    }
                } else {
                    if (asset.getThumbSdProps() != null){
                        this.defaultWidth = asset.getThumbSdProps().getWidth() != null ? asset.getThumbSdProps().getWidth() : defaultWidth;
                        this.defaultHeight = asset.getThumbSdProps().getHeight() != null ? asset.getThumbSdProps().getHeight() : defaultHeight;
                    }
                }
            }
            // Checked separately from Asset rather than as an else branch.
            if (object instanceof Attachment) {
                Attachment attachment = (Attachment) object;
                if (showHd) {
                    if (attachment.getThumbnailHdSize() != null){
                        this.defaultWidth = attachment.getThumbnailHdSize().getWidth() != null ? attachment.getThumbnailHdSize().getWidth() : defaultWidth;
                        this.defaultHeight = attachment.getThumbnailHdSize().getHeight() != null ? attachment.getThumbnailHdSize().getHeight() : defaultHeight;
                    }
                } else {
                    if (attachment.getThumbnailSdSize() != null){
                        this.defaultWidth = attachment.getThumbnailSdSize().getWidth() != null ? attachment.getThumbnailSdSize().getWidth() : defaultWidth;
                        this.defaultHeight = attachment.getThumbnailSdSize().getHeight() != null ? attachment.getThumbnailSdSize().getHeight() : defaultHeight;
                    }
                }
            }
        }
        // For example, a width of 640 and a height of 360 give "640:360".
        this.constraintRatio = String.format(Locale.getDefault(), "%d:%d", this.defaultWidth, this.defaultHeight);
    }

    public Object getObject() {
        return object;
    }

    public int getDefaultWidth() {
        return defaultWidth;
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    public String getConstraintRatio() {
        return constraintRatio;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public void setConstraintRatio(String constraintRatio) {
        this.constraintRatio = constraintRatio;
    }
}
