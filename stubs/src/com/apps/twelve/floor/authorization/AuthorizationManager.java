// Stand-in for the sign-in service's client library (not served here): the members the app calls.
// The service is not rebuilt; accounts and sessions live in AuthorizationStore on the device. A
// signed-in user has a live session on this device; the user's token goes in the app's calls.
package com.apps.twelve.floor.authorization;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity;
import com.apps.twelve.floor.authorization.logic.profile.fragments.UserProfileFragment;
import com.apps.twelve.floor.authorization.utils.AuthRxBus;
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;

public class AuthorizationManager {

    private static final String SESSION = "session";
    private static final String FIELD = "field_";

    private static AuthorizationManager sInstance;

    private final String mBaseUrl;
    private final AuthorizationStore mStore;
    private final AuthRxBus mAuthRxBus = new AuthRxBus();
    private String mApplicationId = "";

    private AuthorizationManager(Context context, String baseUrl) {
        mBaseUrl = baseUrl;
        mStore = new AuthorizationStore(context.getApplicationContext());
    }

    public static void init(Context context, String baseUrl) {
        sInstance = new AuthorizationManager(context, baseUrl);
    }

    public static AuthorizationManager getInstance() {
        if (sInstance == null) throw new IllegalStateException("AuthorizationManager.init was not called");
        return sInstance;
    }

    public void setApplicationIdToHeader(String applicationId) {
        mApplicationId = applicationId;
    }

    public AuthorizationStore getStore() {
        return mStore;
    }

    public AuthRxBus getAuthRxBus() {
        return mAuthRxBus;
    }

    /** The signed-in user's token, "" when signed out. */
    public String getToken() {
        AuthorizationStore.User user = currentUser();
        return user == null ? "" : user.token;
    }

    /** This device's sign-in session, "" when signed out. */
    public String getSessionId() {
        return mStore.prefs().getString(SESSION, "");
    }

    public boolean isAuthorized() {
        return currentUser() != null;
    }

    /** The signed-in user, or null. */
    public AuthorizationStore.User currentUser() {
        return mStore.userOfSession(getSessionId());
    }

    /** Signs in with an email or phone; an unknown login becomes a new account. */
    public boolean signIn(String login, String password) {
        AuthorizationStore.User user = mStore.findUser(login);
        if (user == null) {
            boolean email = login.contains("@");
            user = mStore.create("", email ? "" : login, email ? login : "", password);
        } else if (!mStore.checkPassword(user, password)) {
            return false;
        }
        keepSession(user);
        return true;
    }

    /** Creates the account and signs it in; false if the email or phone is taken. */
    public boolean register(String name, String phone, String email, String password) {
        AuthorizationStore.User user = mStore.create(name, phone, email, password);
        if (user == null) return false;
        keepSession(user);
        return true;
    }

    private void keepSession(AuthorizationStore.User user) {
        mStore.prefs().edit().putString(SESSION, mStore.startSession(user)).apply();
    }

    public String getUserId() {
        AuthorizationStore.User user = currentUser();
        return user == null ? "" : String.valueOf(user.id);
    }

    public String getUserName() {
        AuthorizationStore.User user = currentUser();
        return user == null ? "" : user.name;
    }

    public String getUserPhone() {
        AuthorizationStore.User user = currentUser();
        return user == null ? "" : user.phone;
    }

    /** The stand-in keeps no photos. */
    public String getUserPhoto() {
        return "";
    }

    /** A field kept for the signed-in user under this key, else the default. */
    @SuppressWarnings("unchecked")
    public <T> T getAdditionalField(String key, T defaultValue) {
        Object value = mStore.prefs().getAll().get(FIELD + getUserId() + "_" + key);
        return value != null && defaultValue != null && defaultValue.getClass().isInstance(value)
                ? (T) value : defaultValue;
    }

    /**
     * Passes each response on; a 403 subscribes to the call once more, a 401 posts
     * UnauthorizedEvent.
     */
    public <T> Observable<Response<T>> checkToken(Observable<Response<T>> observable) {
        return observable
                .concatMap(response -> response.code() == 403 ? observable : Observable.just(response))
                .doOnNext(response -> {
                    if (response.code() == 401) mAuthRxBus.post(new AuthRxBusHelper.UnauthorizedEvent());
                });
    }

    /** Ends this device's session with the service; 401 when there is none. */
    public Observable<Response<Void>> logout() {
        return Observable.fromCallable(() -> mStore.endSession(getSessionId())
                ? Response.<Void>success(null)
                : Response.<Void>error(401, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }

    /** Forgets the signed-in user on this device. */
    public void clear() {
        mStore.prefs().edit().remove(SESSION).apply();
    }

    public void startSignInActivity(Activity activity, int themeRes, String lang) {
        activity.startActivity(ModuleSignInActivity.getIntent(activity, themeRes, lang));
    }

    public void startSignInActivity(AppCompatActivity activity) {
        startSignInActivity(activity, 0, Locale.getDefault().getLanguage());
    }

    public Fragment openUserProfileFragment(int containerId, String lang) {
        return UserProfileFragment.newInstance(containerId, lang);
    }
}
