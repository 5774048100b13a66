/*
 * Base Moxy presenter that owns shared dependencies, subscription cleanup and a set of response
 * and error helpers. Subclasses fill the injected fields through inject(), which runs from the
 * constructor, and register their Rx subscriptions so that onDestroy releases them. User-facing
 * messages and errors are never shown here; they are posted to RxBus as events. The helpers cache
 * Realm entities, read error bodies, map HTTP codes to messages, request runtime permissions and
 * wrap requests in a token check.
 */
package com.apps.twelve.floor.plafonds.base

import android.app.Activity
import android.content.Context

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.data.model.error.IErrorResponse
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import io.realm.RealmObject

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {
    @Inject
    lateinit var mDataManager: DataManager

    lateinit @Inject var mContext: Context

    @Inject
    lateinit var mAuthorizationManager: AuthorizationManager
    private val mCompositeSubscription = CompositeSubscription()

    val remoteConfig: RemoteConfig
        get() = mDataManager.remoteConfig

    init {
        // inject() runs inside the base constructor, before any subclass property initializers, so
        // it must only fill the lateinit fields; remoteConfig and every helper that touches
        // mDataManager need it to have run first.
        inject()
    }

    protected abstract fun inject()

    protected fun addToUnsubscription(subscription: Subscription) {
        mCompositeSubscription.add(subscription)
    }

    /**
     * The extension compiles to the same JVM signature as addToUnsubscription(Subscription), so a
     * different JVM name is required to avoid a clash.
     */
    @JvmName("addToUnsubscriptionExtension")
    protected fun Subscription.addToUnsubscription() = addToUnsubscription(this)

    override fun onDestroy() {
        super.onDestroy()
        // clear() unsubscribes every registered subscription but leaves the composite usable,
        // whereas unsubscribe() would reject later additions.
        mCompositeSubscription.clear()
    }

    protected fun showMessageException(throwable: Throwable) {
        // Timeouts and unknown hosts both produce the connection message; every other throwable
        // produces the generic wrong message.
        if (throwable is SocketTimeoutException) {
            RxBus.post(RxBusHelper.MessageConnectException())
        } else if (throwable is UnknownHostException) {
            RxBus.post(RxBusHelper.MessageConnectException())
        } else {
            RxBus.post(RxBusHelper.MessageWrongException())
        }
    }

    protected fun <T: RealmObject> cacheEntities(body: List<T>?, clazz: Class<T>) {
        if (body != null) {
            // The table is dropped first so the cache mirrors exactly the received list; a null
            // body leaves the cache untouched, while an empty list empties the table.
            mDataManager.dropRealmTable(clazz)
            val size = body.size
            for (i in 0..size - 1) {
                mDataManager.saveObjToDb(body[i])
            }
        }
    }

    protected fun <T : RealmObject> cacheEntity(body: T) {
        mDataManager.saveObjToDb(body)
    }

    protected fun <T: IErrorResponse> handleError(errorBody: ResponseBody, clazz: Class<T>): String {
        var errorResponse: IErrorResponse? = null
        val errorBuilder = StringBuilder()
        try {
            // string() consumes the body, so it can be read only once. Read failures or malformed
            // JSON leave errorResponse null, and the result is an empty string.
            errorResponse = Gson().fromJson(errorBody.string(), clazz)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }

        if (errorResponse != null) {
            var i = 0
            val size = errorResponse.error.size
            while (i < size) {
                // Entries are joined with no separator, so ["a", "b"] yields "ab".
                errorBuilder.append(errorResponse.error[i])
                ++i
            }
        }
        return errorBuilder.toString()
    }

    protected fun showMessageException() {
        RxBus.post(RxBusHelper.MessageWrongException())
    }

    protected fun showMessage(title: String, message: String) {
        RxBus.post(RxBusHelper.ShowMessage(title, message))
    }

    protected fun checkResponseCode(response: Response<*>): Boolean {
        // Only 200 returns true; 503, 204 and any other code post a message with an empty title
        // and return false.
        when (response.code()) {
            503 -> showMessage("", "Сервер временно недоступен")
            204 -> showMessage("", "Не все поля введены")
            200 -> return true
            else -> showMessage("", "Упс, что-то пошло ни так(")
        }
        return false
    }


    fun checkPermission(activity: Activity, event: () -> Unit, vararg premisions: String) {
        Dexter.withActivity(activity).withPermissions(premisions.asList()).withListener(object: MultiplePermissionsListener{
            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                // Continuing the request skips any rationale UI and goes straight to the system
                // dialog.
                token!!.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // The callback runs once the check completes, whether or not the permissions were
                // granted.
                event.invoke()
            }
        }).check()
    }

    // A 403 response is retried once through the token check; a 401 response signals an unauthorized user.
    fun <T> checkToken(observable: Observable<Response<T>>): Observable<Response<T>> {
        return mAuthorizationManager.checkToken(observable)
                .applySchedulers()
                .concatMap { response ->
                    if (response.code() != 403) {
                        // Only a 403 triggers the second pass; the result of that pass is emitted
                        // as is, even if it is another 403.
                        return@concatMap Observable.just(response)
                    } else {
                        return@concatMap mAuthorizationManager.checkToken(observable)
                    }
                }
                .doOnNext { response ->
                    if (response.code() == 401) {
                        // The 401 response still passes downstream after the event is posted, so
                        // subscribers must handle it too.
                        mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                    }
                }
    }
}
