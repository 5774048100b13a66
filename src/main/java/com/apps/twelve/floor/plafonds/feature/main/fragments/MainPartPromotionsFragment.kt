/*
 * Shows a list of promotions as a section of the main screen, with a link to the full promotions
 * list. startUpdate asks the presenter to fetch promotions, and the presenter hands them back
 * through setPromotions, which copies them into the adapter. Remote config chooses the adapter's
 * cell layout, the list's scroll direction and the booking button's visibility. Each of these is
 * read lazily on first use, after the presenter has been injected. Tapping a promotion or the "all
 * promotions" view opens a fragment through the navigator's addFragmentTagClearBackStackNotCopy.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.PromotionsAdapter1
import com.apps.twelve.floor.plafonds.adapters.PromotionsAdapter2
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartPromotionsFragmentView
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionsListFragment
import com.apps.twelve.floor.plafonds.utils.ShareFactory
import com.apps.twelve.floor.plafonds.utils.interfaces.IFragmentActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_promotions.*

class MainPartPromotionsFragment : BaseMainPartFragment(), IMainPartPromotionsFragmentView {
    @InjectPresenter
    lateinit var presenter: MainPartPromotionsFragmentPresenter

    override val layoutId: Int
        get() = R.layout.fragment_main_part_promotions

    // cell type 2 selects the second adapter, any other value the first one
    private val adapter: BaseMainPartAdapter<PromotionEntity, *>
            by lazy {
                // The adapter is built on first access in onViewCreated, so the chosen cell type
                // stays fixed for the fragment's lifetime even if the config value changes later.
                when (presenter.remoteConfig.promotionsModule.scrollCellTypeOnMainScreen) {
                    2 -> PromotionsAdapter2(this::onPromotionClick, ShareFactory::sharePromotion)
                    else -> PromotionsAdapter1(this::onPromotionClick, ShareFactory::sharePromotion)
                }
            }

    private val recycleViewOrientation: Int
            by lazy {
                // Horizontal when the config flag is true, otherwise vertical. Like the adapter,
                // the value is fixed after its first read.
                if (presenter.remoteConfig.promotionsModule.scrollCellHorizontalOnMainScreen)
                    RecyclerView.HORIZONTAL
                else
                    RecyclerView.VERTICAL
            }

    // Unlike the novelty fragment's getter, which reads the config each time, this value is cached
    // after the first read.
    override val isButtonBookingVisible: Boolean
            by lazy {
                presenter.remoteConfig.promotionsModule.isBookingButtonVisible
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing false for reverseLayout keeps items in the order the presenter supplied them.
        rvPromotions.layoutManager = LinearLayoutManager(context, recycleViewOrientation, false)
        rvPromotions.adapter = adapter
        ThemeHelper.addDividerItemDecorationToRecyclerView(rvPromotions)

        tvAllPromotions.setOnClickListener {
            // The activity is asserted non-null here. The full list is added into
            // R.id.container_main under the tag "PROMOTION_LIST_FRAGMENT".
            mNavigator.addFragmentTagClearBackStackNotCopy((activity as AppCompatActivity?)!!,
                    R.id.container_main,
                    PromotionsListFragment.newInstance(),
                    "PROMOTION_LIST_FRAGMENT")
        }
    }

    override fun startUpdate() {
        presenter.fetchPromotionsEntities()
    }

    override fun setPromotions(promotions: List<PromotionEntity>) {
        // Copies the items into a new ArrayList so the adapter receives its own list instance
        // rather than the presenter's.
        adapter.setItemsToList(ArrayList(promotions))
    }

    private fun onPromotionClick(promotionEntity: PromotionEntity) {
        // Clicks do nothing when the hosting activity does not implement IFragmentActivity.
        // Otherwise the detail fragment goes into that activity's FRAGMENT_CONTAINER rather than
        // the fixed container used for the full list.
        if (activity is IFragmentActivity) {
            mNavigator.addFragmentTagClearBackStackNotCopy(activity as AppCompatActivity,
                    (activity as IFragmentActivity).FRAGMENT_CONTAINER,
                    PromotionFragment.newInstance(promotionEntity),
                    "PROMOTION_FRAGMENT")
        }
    }

    companion object {
        const val TAG = "MainPartPromotionsFragment"

        /**
         * Same contract as the novelty factory: position 0 returns null, and any other position is
         * stored as the "POSITION" argument.
         */
        fun newInstance(position: Int): MainPartPromotionsFragment? {
            if (position == 0) {
                return null
            }

            val bundle = Bundle()
            val mainPartPromotionsFragment = MainPartPromotionsFragment()
            bundle.putInt("POSITION", position)
            mainPartPromotionsFragment.arguments = bundle
            return mainPartPromotionsFragment
        }
    }
}
