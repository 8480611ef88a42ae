// Stand-in for Firebase (not served here): no server; the app is initialised, topic subscription completes, remote config answers with its defaults.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(null);
    }
}
