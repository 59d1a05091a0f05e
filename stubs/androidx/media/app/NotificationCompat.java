// Stand-in for androidx.media.app.NotificationCompat (library androidx.media:media): the media
// notification style, made into the framework's MediaStyle.
package androidx.media.app;

import android.app.Notification;

public class NotificationCompat {
    /**
     * No media session token can be set here, unlike the library.
     */
    public static class MediaStyle extends androidx.core.app.NotificationCompat.Style {
        private final Notification.MediaStyle style = new Notification.MediaStyle();

        public MediaStyle setShowActionsInCompactView(int... actions) {
            style.setShowActionsInCompactView(actions);
            return this;
        }

        @Override
        protected Notification.Style toPlatformStyle() {
            return style;
        }
    }
}
