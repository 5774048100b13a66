// Stand-in for the sign-in service's client library (not served here). The service itself is not
// rebuilt: its accounts and sign-in sessions are kept on the device, in SharedPreferences.
package com.apps.twelve.floor.authorization;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AuthorizationStore {

    public static class Session {
        public String id;
        public long time;
    }

    public static class User {
        public int id;
        public String name = "";
        public String phone = "";
        public String email = "";
        public String passwordHash;
        /** What the app sends in the authorization header; the salon's server knows the user by it. */
        public String token;
        public List<Session> sessions = new ArrayList<>();
    }

    private static final String USERS = "users";
    private static final String NEXT_ID = "next_id";

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();

    AuthorizationStore(Context context) {
        mPrefs = context.getSharedPreferences("authorization_stand_in", Context.MODE_PRIVATE);
    }

    SharedPreferences prefs() {
        return mPrefs;
    }

    public List<User> users() {
        List<User> users = mGson.fromJson(mPrefs.getString(USERS, "[]"),
                new TypeToken<List<User>>() {}.getType());
        return users == null ? new ArrayList<>() : users;
    }

    private void save(List<User> users) {
        mPrefs.edit().putString(USERS, mGson.toJson(users)).apply();
    }

    /** The account whose email (any case) or phone is this login, or null. */
    public User findUser(String login) {
        return find(users(), login);
    }

    private static User find(List<User> users, String login) {
        String key = login.trim();
        if (key.isEmpty()) return null;
        for (User user : users) {
            if (key.equalsIgnoreCase(user.email) || key.equals(user.phone)) return user;
        }
        return null;
    }

    public User findUser(int id) {
        for (User user : users()) {
            if (user.id == id) return user;
        }
        return null;
    }

    public boolean checkPassword(User user, String password) {
        return user != null && hash(password).equals(user.passwordHash);
    }

    /** Creates an account; null if the email or the phone is already taken. */
    public User create(String name, String phone, String email, String password) {
        List<User> users = users();
        if (find(users, email) != null || find(users, phone) != null) return null;
        User user = new User();
        user.id = mPrefs.getInt(NEXT_ID, 1);
        user.name = name.trim();
        user.phone = phone.trim();
        user.email = email.trim();
        user.passwordHash = hash(password);
        user.token = user.id + "." + UUID.randomUUID();
        users.add(user);
        mPrefs.edit().putInt(NEXT_ID, user.id + 1).apply();
        save(users);
        return user;
    }

    /** Opens a sign-in session for the user and returns its id. */
    public String startSession(User user) {
        Session session = new Session();
        session.id = UUID.randomUUID().toString();
        session.time = System.currentTimeMillis();
        update(user.id, u -> u.sessions.add(session));
        return session.id;
    }

    /** The user whose live session this is, or null. */
    public User userOfSession(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) return null;
        for (User user : users()) {
            for (Session session : user.sessions) {
                if (sessionId.equals(session.id)) return user;
            }
        }
        return null;
    }

    public boolean endSession(String sessionId) {
        User user = userOfSession(sessionId);
        if (user == null) return false;
        update(user.id, u -> {
            for (int i = u.sessions.size() - 1; i >= 0; i--) {
                if (sessionId.equals(u.sessions.get(i).id)) u.sessions.remove(i);
            }
        });
        return true;
    }

    public void endAllSessions(int userId) {
        update(userId, u -> u.sessions.clear());
    }

    public void setName(int userId, String name) {
        update(userId, u -> u.name = name.trim());
    }

    /** False if another account has this phone. */
    public boolean setPhone(int userId, String phone) {
        User other = findUser(phone);
        if (other != null && other.id != userId) return false;
        update(userId, u -> u.phone = phone.trim());
        return true;
    }

    public void setPassword(int userId, String password) {
        update(userId, u -> u.passwordHash = hash(password));
    }

    public void delete(int userId) {
        List<User> users = users();
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).id == userId) users.remove(i);
        }
        save(users);
    }

    private interface Change {
        void apply(User user);
    }

    private void update(int userId, Change change) {
        List<User> users = users();
        for (User user : users) {
            if (user.id == userId) change.apply(user);
        }
        save(users);
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
