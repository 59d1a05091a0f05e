// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (library firebase-messaging):
// the service that messages and new tokens are handed to; nothing pushes here, a test may call its
// methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
