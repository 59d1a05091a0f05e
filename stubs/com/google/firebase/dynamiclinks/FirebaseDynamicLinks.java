// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (library
// firebase-dynamic-links): gives the link that opened the app, read from the launch intent's data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseDynamicLinks {

    FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return FirebaseApp.getInstance().get(FirebaseDynamicLinks.class);
    }

    /** The intent's data Uri as the link; null data when the intent has none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        // Any data Uri is the link here; the library resolves only dynamic links.
        return Tasks.forResult(intent.getData() != null ? new PendingDynamicLinkData(intent.getData()) : null);
    }
}
