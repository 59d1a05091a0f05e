// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (library ImagePicker): picks an image
// from the gallery or the camera for an activity's result. The pick is made by the system's
// gallery or camera, whose image comes back as picked: the library's own crop, compress and
// resize steps are not run here.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {
        private final Activity activity;
        private boolean camera;
        private String[] mimeTypes = {"image/*"};

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Ignored in this stub, as are compress and cropSquare. The real library resizes the
         * picked image to fit these limits.
         */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /**
         * Opens the system's gallery or camera directly rather than the library's own activity.
         * The camera intent is given no output file, so no file Uri comes back for it.
         */
        public void start(int requestCode) {
            Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
