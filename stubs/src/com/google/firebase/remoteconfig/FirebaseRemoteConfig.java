/*
 * Stand-in for Firebase Remote Config: nothing is fetched here and the app sets no in-app
 * defaults, so every key answers Remote Config's static default (false for a boolean).
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {

    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Always false here whatever the key, unlike Firebase, which answers fetched or in-app default
     * values.
     */
    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
