/*
 * Stand-in for Firebase Cloud Messaging's topic subscription: it keeps the topics this app
 * subscribed to for the life of the process (there is no messaging server to tell).
 */
package com.google.firebase.messaging;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The subscription is only logged and kept in memory here; Firebase registers it with its
     * server.
     */
    public void subscribeToTopic(String topic) {
        if (topics.add(topic)) Log.i("FirebaseMessaging", "subscribed to topic " + topic);
    }
}
