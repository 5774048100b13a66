/*
 * Stand-in for Firebase Dynamic Links. createDynamicLink() builds links locally; short links come
 * from an in-process shortener (https://DOMAIN/CODE, kept while the process lives).
 * getDynamicLink(intent) reads the link in the intent's data: a long link gives its "link"
 * parameter, a short link is first resolved; an intent without a dynamic link gives null, and an
 * unknown short link on a domain links were made for fails.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static final String CODE_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Uri> shortLinks = new HashMap<>();
    private final Set<String> domains = new HashSet<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /**
     * Only the intent's data is read here, so a link clicked before the app was installed is never
     * returned, unlike Firebase, which hands it over on first open; a short link resolves only if
     * this process made it.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !uri.isHierarchical()) return Task.forResult(null);
        if (uri.getQueryParameter("link") == null && domains.contains(uri.getAuthority())) {
            Uri longLink = resolve(uri);
            if (longLink == null) {
                return Task.forException(new IllegalArgumentException("unknown dynamic link " + uri));
            }
            uri = longLink;
        }
        String link = uri.getQueryParameter("link");
        return Task.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }

    synchronized ShortDynamicLink shorten(Uri longLink) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (shortLinks.containsKey(code));
        shortLinks.put(code, longLink);
        domains.add(longLink.getAuthority());
        final Uri shortLink = new Uri.Builder().scheme("https").authority(longLink.getAuthority())
                .path(code).build();
        return () -> shortLink;
    }

    private synchronized Uri resolve(Uri shortLink) {
        String code = shortLink.getLastPathSegment();
        return code == null ? null : shortLinks.get(code);
    }
}
