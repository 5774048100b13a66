/*
 * Stand-in for Firebase's RemoteMessage: it reads a push from the extras FCM delivers it in.
 * Keys starting with "gcm.notification." make the notification part; other keys, less FCM's own
 * ("google.*", "gcm.*", "from", "collapse_key"), are the data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        boolean hasNotification = false;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification = true;
            } else if (!key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key") && value != null) {
                data.put(key, String.valueOf(value));
            }
        }
        notification = hasNotification ? new Notification(extras) : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Only title, body and color are read here; Firebase's Notification also gives fields such as
     * icon, sound, tag and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;
        private final String color;

        Notification(Bundle extras) {
            title = extras.getString(NOTIFICATION_PREFIX + "title");
            body = extras.getString(NOTIFICATION_PREFIX + "body");
            color = extras.getString(NOTIFICATION_PREFIX + "color");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getColor() {
            return color;
        }
    }
}
