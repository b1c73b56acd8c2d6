/*
 * Firebase messaging service that forwards incoming messages and refreshed tokens to the callbacks
 * stored by FirebaseCloudMessaging.init, and does nothing before init has run.
 */
package de.bradetor.mobil.commons.sync.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (FirebaseCloudMessaging.callbacks == null) return;
        FirebaseCloudMessaging.callbacks.onMessageReceived(this, message);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        if (FirebaseCloudMessaging.callbacks == null) return;
        // A token refreshed before the app reports itself initialized is dropped, not queued, and
        // the boolean result of the registration is ignored.
        if (!FirebaseCloudMessaging.callbacks.isAppInitialized(this)) return;
        FirebaseCloudMessaging.callbacks.sendRegistrationToServer(this, refreshedToken);
    }

}
