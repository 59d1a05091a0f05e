// Stand-in for androidx.core.app.ShareCompat (library androidx.core:core): builds an ACTION_SEND
// intent and starts it through the system chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ShareCompat {
    private ShareCompat() {
    }

    public static class IntentBuilder {
        private final Context context;
        /**
         * Unlike androidx, this stub does not put the calling package into the send intent here;
         * it adds no extras until setText or startChooser.
         */
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private final ArrayList<String> to = new ArrayList<>();
        private final ArrayList<String> cc = new ArrayList<>();

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public IntentBuilder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public IntentBuilder addEmailTo(String address) {
            to.add(address);
            return this;
        }

        public IntentBuilder addEmailCc(String address) {
            cc.add(address);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public void startChooser() {
            if (!to.isEmpty()) {
                intent.putExtra(Intent.EXTRA_EMAIL, to.toArray(new String[0]));
            }
            if (!cc.isEmpty()) {
                intent.putExtra(Intent.EXTRA_CC, cc.toArray(new String[0]));
            }
            Intent chooser = Intent.createChooser(intent, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }
}
