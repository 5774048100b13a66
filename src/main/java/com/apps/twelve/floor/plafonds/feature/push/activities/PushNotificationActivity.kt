/*
 * Opens from a push notification and shows the item it refers to. initData turns the launching
 * Intent's extras into a Bundle, which onCreate hands to the presenter's fetchData. The presenter
 * answers through showNews, showPromotion or showEntryService, each placing the matching detail
 * fragment in flContent, or through hideProgress and finishActivity. initData must run before
 * fetchData because data is lateinit and is only assigned there.
 */
package com.apps.twelve.floor.plafonds.feature.push.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment
import com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter
import com.apps.twelve.floor.plafonds.feature.push.views.PushNotificationActivityView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_push_notification.*

class PushNotificationActivity : BaseActivity(),
        PushNotificationActivityView {
    @InjectPresenter
    lateinit var presenter: PushNotificationActivityPresenter

    // Assigned only in initData. Reading it earlier throws, because the property is lateinit.
    lateinit var data: Bundle

    companion object {
        const val EXTRA_DATA = "data"

        fun getIntent(context: Context, data: Map<String, String>): Intent {
            val intent = Intent(context, PushNotificationActivity::class.java)
            // Each map entry becomes its own string extra, not the single EXTRA_DATA entry that
            // initData unpacks.
            data.forEach { key, value -> intent.putExtra(key, value) }
            return intent
        }

        /**
         * Copies all extras of the given Intent into a new Intent aimed at this activity.
         */
        fun getIntent(context: Context, intentExtras: Intent): Intent {
            val intent = Intent(context, PushNotificationActivity::class.java)
            intent.putExtras(intentExtras)
            return intent
        }

        fun getIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, PushNotificationActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notification)
        initData()
        presenter.fetchData(data)
    }

    private fun initData() {
        // Two extra layouts are accepted. One is a serialized map under EXTRA_DATA, expanded so
        // that a map of two pairs becomes a Bundle holding two strings. Otherwise the extras are
        // used as they are.
        data = if (intent.extras.keySet().contains(EXTRA_DATA)) {
            // If the value under EXTRA_DATA is not a HashMap, this cast throws ClassCastException.
            val map = intent.extras.getSerializable(EXTRA_DATA) as HashMap<String, String>
            val bundle = Bundle()
            map.entries.forEach { bundle.putString(it.key, it.value) }
            bundle
        } else intent.extras
    }

    override fun showNews(newsEntity: NewsEntity) {
        replaceFragment(NewsDetailFragment.newInstance(newsEntity))
    }

    override fun showPromotion(promotionEntity: PromotionEntity) {
        replaceFragment(PromotionFragment.newInstance(promotionEntity))
    }

    override fun showEntryService(entity: LastBookingEntity) {
        // EntryFragment takes an Int, so the booking id is converted with toInt first.
        replaceFragment(EntryFragment.newInstance(entity.id.toInt()))
    }

    private fun replaceFragment(fragment: Fragment) {
        mNavigator.replaceFragment(this, R.id.flContent, fragment)
    }

    override fun hideProgress() {
        pbFetchData.visibility = View.GONE
    }

    override fun finishActivity() {
        finish()
    }

    // finish follows the default back handling, so the activity closes even when the back press
    // only popped a fragment.
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
