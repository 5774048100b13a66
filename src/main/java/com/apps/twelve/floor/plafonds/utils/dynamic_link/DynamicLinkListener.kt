/*
 * Reads a Firebase Dynamic Link from the launching intent and sends the user to the screen the
 * link's "event" query parameter names. listen() injects the dependencies, builds the progress
 * dialog and asks Firebase to resolve the intent, and a resolved link reaches onSuccessDl, which
 * dispatches on the event. News, promotion and worker links load their entity through DataManager
 * on RxJava, with a spinner shown until the Retrofit response arrives, then add a detail fragment
 * to R.id.container_main. Booking links start activities straight from query values. Every method
 * relies on listen() having run first, and the host activity is cast to MainActivity and
 * AppCompatActivity.
 */
package com.apps.twelve.floor.plafonds.utils.dynamic_link

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.booking.activities.EXTRA_SERVICE_ID
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import dmax.dialog.SpotsDialog
import javax.inject.Inject
import retrofit2.Response
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * The intent is changed here, not only read: onSuccessDl clears its data once a link resolves.
 */
class DynamicLinkListener(val activity: Activity,
                          val intent: Intent) {

    /**
     * Event values and query keys of a link; for example "?event=news&idContent=12" routes to
     * fetchNews("12").
     */
    companion object {
        private const val EVENT_QUERY_PROMOTION = "promotion"
        private const val EVENT_QUERY_NEWS = "news"
        private const val EVENT_QUERY_WORKER = "worker"
        private const val EVENT_SINGLE_BOOKING = "singleBooking"
        private const val EVENT_GROUP_BOOKING = "groupBooking"

        private const val QUERY_EVENT = "event"
        private const val QUERY_ID_CONTENT = "idContent"
        private const val QUERY_ID_WORKER = "idWorker"
        private const val QUERY_ID_SERVICE = "idService"
        private const val QUERY_TIME = "time"
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var authorizationManager: AuthorizationManager

    /**
     * Set in listen(), so showing or dismissing progress before listen() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progress: SpotsDialog

    /**
     * Collects the subscription of each fetch.
     */
    private val compositeSubscription = CompositeSubscription()

    fun listen() {
        // Must run before anything reads dataManager, navigator or authorizationManager.
        App.appComponent.inject(this)
        progress = SpotsDialog(activity, R.style.ProgressDialog)
        // The listeners are tied to the activity, so the Task API drops them when the activity
        // stops; the success callback can receive null when the intent carries no link.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(activity) {
                onSuccessDl(it)
            }
            .addOnFailureListener(activity) {
                onError(it)
            }
    }

    private fun showProgress() {
        // The isShowing guards make repeated show or dismiss calls harmless, since success and
        // error paths both dismiss.
        if (!progress.isShowing) progress.show()
    }

    private fun dimissProgress() {
        if (progress.isShowing) progress.dismiss()
    }

    /**
     * Shared by the Firebase failure listener and every Rx fetch error, so each failure ends the
     * spinner and shows the alert.
     */
    private fun onError(throwable: Throwable) {
        dimissProgress()
        showErrorMessage()
        throwable.printStackTrace()
    }

    private fun onSuccessDl(dl: PendingDynamicLinkData?) {
        if (dl != null) {
            // The activity keeps its intent across resumes: the link is taken off it, so it is
            // acted on once.
            intent.data = null
            val link = dl.link
            // A link without an event parameter, or with an event value not matched below, does
            // nothing beyond clearing the intent data.
            val event = link!!.getQueryParameter(QUERY_EVENT)
            // Used only to test whether idWorker is present, as opposed to present but empty.
            val nameParameters = link.queryParameterNames
            if (event != null) {
                when (event) {
                    EVENT_QUERY_NEWS -> {
                        val idContent = link.getQueryParameter(QUERY_ID_CONTENT)
                        fetchNews(idContent)
                    }

                    EVENT_QUERY_PROMOTION -> {
                        val idContent = link.getQueryParameter(QUERY_ID_CONTENT)
                        fetchPromotion(idContent)
                    }

                    EVENT_QUERY_WORKER -> {
                        val workerId = link.getQueryParameter(QUERY_ID_CONTENT)
                        fetchWorker(workerId)
                    }

                    EVENT_SINGLE_BOOKING -> {
                        // Without authorization, MainActivity shows its alert dialog and no
                        // booking screen opens.
                        if (authorizationManager.isAuthorized) {
                            val idService = link.getQueryParameter(QUERY_ID_SERVICE)
                            // idWorker is optional but must parse as an Int when present, or toInt
                            // throws. For example, "?event=singleBooking&idService=5&idWorker=7"
                            // opens booking for worker 7 with service 5.
                            val intent =
                                if (nameParameters.contains(QUERY_ID_WORKER)) {
                                    BookingActivity.getIntent(
                                        activity,
                                        link.getQueryParameter(QUERY_ID_WORKER)!!.toInt()
                                    )
                                } else BookingActivity.getIntent(
                                    activity
                                )
                            // BookingActivity reads the service id as an Int; a link without
                            // idService leaves the extra out.
                            if (idService != null) intent.putExtra(EXTRA_SERVICE_ID, idService.toInt())
                            activity.startActivity(intent)
                        } else {
                            (activity as MainActivity).showAlertDialog()
                        }
                    }

                    EVENT_GROUP_BOOKING -> {
                        // Both ids are required and must parse as Int, while time may be absent
                        // and becomes "". The EventEntity is built from the link rather than
                        // fetched: "event=groupBooking&idService=3&idWorker=8&time=10:00" gives
                        // EventEntity("", "10:00", "", 3, 8, 0) under the "EVENT" extra.
                        val idService = link.getQueryParameter(QUERY_ID_SERVICE)!!.toInt()
                        val idWorker = link.getQueryParameter(QUERY_ID_WORKER)!!.toInt()
                        val time = link.getQueryParameter(QUERY_TIME)
                        val event = EventEntity("", time ?: "", "", idService, idWorker, 0)
                        navigator.startActivity(activity, Intent(activity, EventActivity::class.java).putExtra("EVENT", event))
                    }

                }
            }
        }
    }

    /**
     * Adds to compositeSubscription so the fetch can be cancelled along with the others.
     */
    private fun addToUnSubscription(subscription: Subscription) {
        compositeSubscription.add(subscription)
    }

    /**
     * Casts the activity, so a host other than MainActivity throws ClassCastException here.
     */
    private fun showErrorMessage() {
        (activity as MainActivity).showAlertMessage("", "")
    }

    private fun fetchNews(id: String) {
        showProgress()
        // Runs the request through the schedulers ThreadSchedulers supplies; a thrown error goes
        // to onError, while an HTTP error arrives as a Response.
        val subscription = dataManager
            .fetchNewsById(id)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                onSuccessNews(it)
            }, {
                onError(it)
            })
        addToUnSubscription(subscription)
    }

    private fun onSuccessNews(response: Response<NewsEntity>) {
        dimissProgress()
        // Only code 200 counts as success, so even other 2xx codes show the error alert; on 200
        // the body is assumed non-null.
        if (response.code() != 200) {
            showErrorMessage()
        } else {
            // Adds the news detail under the tag "NEWS_DETAIL_FRAGMENT" in the main container.
            navigator.addFragmentTagClearBackStackNotCopy(
                activity as AppCompatActivity,
                R.id.container_main,
                NewsDetailFragment.newInstance(response.body()!!),
                "NEWS_DETAIL_FRAGMENT"
            )
        }
    }

    /**
     * Same flow as fetchNews, for a promotion id taken from idContent.
     */
    private fun fetchPromotion(idPromotion: String) {
        showProgress()
        val subscription = dataManager
            .fetchPromotion(idPromotion)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                onSuccessPromotion(it)
            }, {
                onError(it)
            })
        addToUnSubscription(subscription)
    }

    private fun onSuccessPromotion(response: Response<PromotionEntity>) {
        dimissProgress()
        // Only 200 opens PromotionFragment; any other code shows the alert.
        if (response.code() != 200) {
            showErrorMessage()
        } else {
            navigator.addFragmentTagClearBackStackNotCopy(
                activity as AppCompatActivity,
                R.id.container_main,
                PromotionFragment.newInstance(response.body()!!),
                "PROMOTION_FRAGMENT"
            )
        }
    }

    /**
     * Same flow again, for the worker id the link passes in idContent.
     */
    private fun fetchWorker(workerId: String) {
        showProgress()
        val subscription = dataManager
            .fetchWorker(workerId)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                onSuccessWorker(it)
            }, {
                onError(it)
            })
        addToUnSubscription(subscription)
    }

    private fun onSuccessWorker(response: Response<WorkerEntity>) {
        dimissProgress()
        if (response.code() != 200) {
            showErrorMessage()
        } else {
            // Opens WorkerDetailFragment with the fetched worker and "" as its second argument,
            // tagged "WorkerDetailFragment".
            navigator.addFragmentTagClearBackStackNotCopy(
                activity as AppCompatActivity,
                R.id.container_main, WorkerDetailFragment.newInstance(
                    response.body()!!,
                    ""
                ),
                "WorkerDetailFragment"
            )
        }
    }

    /**
     * Loads an event by numeric id with the same progress, scheduling and subscription handling as
     * the other fetches.
     */
    private fun fetchEvent(idEvent: Int) {
        showProgress()
        val subscription = dataManager
            .fetchEvent(idEvent)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                onSuccessEvent(it)
            }, {
                onError(it)
            })
        addToUnSubscription(subscription)
    }

    /**
     * On 200, starts EventActivity with the fetched body under the "EVENT" extra, the key the
     * group-booking branch also uses.
     */
    private fun onSuccessEvent(response: Response<EventEntity>) {
        dimissProgress()
        if (response.code() != 200) {
            showErrorMessage()
        } else {
            val intent = Intent(activity, EventActivity::class.java)
            intent.putExtra("EVENT", response.body()!!)
            navigator.startActivity(activity as AppCompatActivity, intent)
        }
    }

}
