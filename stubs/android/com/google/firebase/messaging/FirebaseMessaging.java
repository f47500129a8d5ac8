// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the real library registers the
// device with Google's FCM servers, which cannot be reached where this app is built and run.
// Only getInstance() and getToken() are called by the app.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /**
     * The library finds the application through its own start-up provider; this stand-in asks the
     * running process for it.
     */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    /**
     * The registration token of this installation: made once on this device, from a random UUID,
     * and kept in the app's preferences, so it stays the same until the app's data is cleared.
     */
    public Task<String> getToken() {
        SharedPreferences preferences =
                context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
