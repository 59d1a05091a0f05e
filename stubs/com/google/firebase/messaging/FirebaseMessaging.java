// Stand-in for com.google.firebase.messaging.FirebaseMessaging (library firebase-messaging): gives
// the app instance's registration token, made once per app instance on this machine.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    /**
     * A random value made here, never issued by FCM.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
