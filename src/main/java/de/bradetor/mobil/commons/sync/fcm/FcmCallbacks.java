/*
 * Hooks handed to FirebaseCloudMessaging.init; FcmListenerService invokes them with itself as
 * Context on token refresh and incoming messages.
 */
package de.bradetor.mobil.commons.sync.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface FcmCallbacks {

    boolean isAppInitialized(Context context);

    boolean sendRegistrationToServer(Context context, String token);

    void onMessageReceived(Context context, RemoteMessage message);

}
