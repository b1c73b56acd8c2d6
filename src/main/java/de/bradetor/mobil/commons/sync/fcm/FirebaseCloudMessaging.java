/*
 * Static entry point: init starts FirebaseApp and stores the callbacks that FcmListenerService
 * also reads, sendRegistrationToServer forwards a token to them, and getToken asks Firebase for
 * the current token.
 */
package de.bradetor.mobil.commons.sync.fcm;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseCloudMessaging {

    /**
     * Package-private so FcmListenerService can reach it; stays null until init runs.
     */
    static FcmCallbacks callbacks;

    public static void init(Context context, FcmCallbacks callbacks) {
        FirebaseApp.initializeApp(context);
        FirebaseCloudMessaging.callbacks = callbacks;
    }

    public static boolean sendRegistrationToServer(Context context, String token) {
        // Returns false without touching the callbacks when init has not run or the token is null.
        if (callbacks == null) return false;
        if (token == null) return false;
        return callbacks.sendRegistrationToServer(context, token);
    }

    public static Task<String> getToken() {
        return FirebaseMessaging.getInstance().getToken();
    }

}
