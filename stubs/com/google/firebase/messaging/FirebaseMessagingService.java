// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging's dependencies are not served): the service the system hands pushes and new tokens to; a host (or test) calls onMessageReceived and onNewToken as FCM would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
