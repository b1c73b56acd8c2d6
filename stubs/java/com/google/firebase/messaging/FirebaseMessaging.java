/*
 * Stand-in for Firebase Cloud Messaging (a push service that can't be reached here). getToken() gives this
 * device's token: made once at random and kept in the app's SharedPreferences, as FCM keeps one per install; the
 * app's FirebaseMessagingService gets onNewToken when it is made. deliver() lets a run hand a push message to that
 * service the way FCM would: an intent with action MESSAGING_EVENT to the app's own service.
 * Task comes from com.google.android.gms:play-services-tasks.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.UUID;

public class FirebaseMessaging {
    static final String PREFS = "firebase_messaging_standin";
    private static final String TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + context.getPackageName();
            prefs.edit().putString(TOKEN, token).apply();
            context.startService(serviceIntent().putExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN, token));
        }
        return Tasks.forResult(token);
    }

    /** Hands a push message with the given data to the app's FirebaseMessagingService. */
    public void deliver(Map<String, String> data) {
        Intent intent = serviceIntent();
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        context.startService(intent);
    }

    /** FCM reaches the app's service through its MESSAGING_EVENT intent filter, for tokens and messages alike. */
    private Intent serviceIntent() {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
    }
}
