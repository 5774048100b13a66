package com.apps.twelve.floor.authorization

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import rx.Observable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private lateinit var manager: AuthorizationManager

    @Before
    fun setUp() {
        AuthorizationManager.init(RuntimeEnvironment.getApplication(), "http://localhost/")
        manager = AuthorizationManager.getInstance()
    }

    private fun signInScreen(login: String, password: String): ModuleSignInActivity {
        val activity = Robolectric.buildActivity(ModuleSignInActivity::class.java,
                ModuleSignInActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "en")).setup().get()
        activity.findViewById<EditText>(R.id.et_login).setText(login)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.btn_sign_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun error(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun signInKeepsUserAndTokenAndLogoutEndsTheSession() {
        val empty = signInScreen("", "secret")
        assertEquals(empty.getString(R.string.auth_error_empty_field), error(empty, R.id.til_login))
        assertFalse(manager.isAuthorized)

        val activity = signInScreen("anna@example.com", "secret")
        assertTrue(manager.isAuthorized)
        val token = manager.token
        assertTrue(token.isNotEmpty())
        assertEquals("anna@example.com", manager.currentUser()!!.email)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The QR reader's way out: logout() ends the session, clear() forgets it; a second logout has none.
        assertEquals(200, manager.logout().toBlocking().single().code())
        manager.clear()
        assertFalse(manager.isAuthorized)
        assertEquals("", manager.token)
        assertEquals(401, manager.logout().toBlocking().single().code())

        // The account stays: a wrong password is refused, the right one opens a new session.
        val wrong = signInScreen("anna@example.com", "other")
        assertEquals(wrong.getString(R.string.auth_error_wrong_password), error(wrong, R.id.til_password))
        assertFalse(manager.isAuthorized)
        signInScreen("anna@example.com", "secret")
        assertTrue(manager.isAuthorized)
        assertEquals(token, manager.token)
    }

    @Test
    fun checkTokenRetriesA403OnceAndPostsUnauthorizedOn401() {
        val unauthorized = manager.authRxBus.filteredObservable(AuthRxBusHelper.UnauthorizedEvent::class.java).test()
        var calls = 0
        val forbidden = Observable.defer {
            calls++
            Observable.just(Response.error<String>(403, ResponseBody.create(MediaType.parse("text/plain"), "")))
        }
        assertEquals(403, manager.checkToken(forbidden).toBlocking().single().code())
        assertEquals(2, calls)
        assertEquals(0, unauthorized.valueCount)

        val denied = Observable.just(Response.error<String>(401, ResponseBody.create(MediaType.parse("text/plain"), "")))
        assertNotEquals(200, manager.checkToken(denied).toBlocking().single().code())
        assertEquals(1, unauthorized.valueCount)
    }
}
