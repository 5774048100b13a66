/*
 * Shows one card on the main screen: a registration prompt or the user's bonus balance with an
 * avatar, as the presenter decides through the view-interface callbacks. The presenter is asked to
 * choose on every resume and on each startUpdate call, and it also supplies the layout id and the
 * booking-button flag. View lookups are lazy and read `view!!`, so they only work once the
 * fragment's view exists. Tapping the card plays a press animation, and only when it ends does the
 * fragment open sign-in or the bonus screen. The info icon opens the how-it-works screen.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartBonusRegistrationFragmentView
import com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.BonusHowFragment
import com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.MyBonusFragment
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MainPartBonusRegistrationFragment : BaseMainPartFragment(), IMainPartBonusRegistrationFragmentView {

    companion object {
        const val TAG = "MainPartBonusRegistrationFragment"

        /**
         * Position 0 yields null, so callers must handle a missing fragment. Any other position is
         * stored under the "POSITION" argument key.
         */
        fun newInstance(position: Int): MainPartBonusRegistrationFragment? {
            if (position == 0) {
                return null
            }
            val args = Bundle()
            val fragment = MainPartBonusRegistrationFragment()
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: MainPartBonusRegistrationFragmentPresenter

    override fun startUpdate() {
        presenter.showCardBonusOrRegistration()
    }

    override fun onResume() {
        super.onResume()
        presenter.showCardBonusOrRegistration()
    }

    /**
     * Lazy, so the presenter is asked once and must already be injected when the base class first
     * reads the layout id.
     */
    override val layoutId: Int by lazy { presenter.getLayoutId() }

    /**
     * Each lookup runs on first access only and then keeps that result. `view!!` throws if it is
     * read while the fragment has no view.
     */
    private val clRegistration by lazy { view!!.findViewById<ConstraintLayout>(R.id.clRegistration) }
    private val clBonus by lazy { view!!.findViewById<ConstraintLayout>(R.id.clBonus) }
    private val ivUser by lazy { view!!.findViewById<ImageView>(R.id.ivUser) }
    private val vgCard by lazy { view!!.findViewById<ViewGroup>(R.id.vgCard) }
    private val ivInfo by lazy { view!!.findViewById<ImageView>(R.id.ivInfo) }
    private val tvBonusCount by lazy { view!!.findViewById<TextView>(com.apps.twelve.floor.salondemo.R.id.tvBonusCount) }

    /**
     * Hides the registration card and shows the bonus card. Only layout type 1 wraps the count in
     * the bonus_measure string; for example "120" becomes getString(R.string.bonus_measure,
     * "120"), while other layouts show "120" as it is.
     */
    override fun setBonusCount(bonusCount: String) {
        clRegistration.visibility = View.GONE
        clBonus.visibility = View.VISIBLE
        if (layoutId != R.layout.fragment_main_part_bonus_registration_type_1)
            tvBonusCount.text = bonusCount
        else
            tvBonusCount.text = getString(R.string.bonus_measure, bonusCount)
    }

    override fun showCardRegistration() {
        clRegistration.visibility = View.VISIBLE
        clBonus.visibility = View.GONE
    }

    override fun setBonusCardConfig() {

    }

    /**
     * Only ever hides the bonus card; passing true leaves the current visibility unchanged.
     */
    override fun setBonusTextVisibility(visibility: Boolean) {
        if (!visibility)
            clBonus.visibility = View.GONE
    }

    /**
     * holder_user is shown while the image loads and again if loading fails. `activity!!` throws
     * when the fragment is detached.
     */
    override fun setUserAvatar(url: String) {
        Glide.with(activity!!)
            .load(url)
            .apply(RequestOptions()
                .error(R.drawable.holder_user)
                .placeholder(R.drawable.holder_user))
            .into(ivUser)
    }

    /**
     * Read once from the presenter's remote config and then cached.
     */
    override val isButtonBookingVisible: Boolean by lazy { presenter.remoteConfig.bonusModule.isBookingButtonVisible }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the lazy view lookups need the created view.
        setListeners()
    }

    private fun setListeners() {
        ivInfo.setOnClickListener {
            mNavigator.addFragmentTagClearBackStackNotCopy(
                activity as AppCompatActivity, R.id.container_main,
                BonusHowFragment.newInstance(), "BonusHowWorksFragment"
            )
        }

        vgCard.setOnClickListener {
            cvBonusRegistrationClicked()
        }
    }

    /**
     * Navigation waits for the press animation to end, so the press effect is visible before the
     * screen changes.
     */
    fun cvBonusRegistrationClicked() {
        val buttonClick = AnimationUtils.loadAnimation(mContext, R.anim.press)
        // runs once the press animation has finished
        val pressAnimationListener = {
            if (!mAuthorizationManager.isAuthorized()) {
                mAuthorizationManager.startSignInActivity(
                    activity as AppCompatActivity, ThemeHelper.getThemeActionBar(context!!),
                    LocaleHelper.getLanguage(context))
            } else {
                mNavigator.addFragmentTagClearBackStackNotCopy(activity as AppCompatActivity,
                    R.id.container_main, MyBonusFragment.newInstance(), "MyBonusFragment")
            }
        }
        // Only the end callback is supplied to the listener wrapper.
        buttonClick.setAnimationListener(AnimationListener(onAnimationEnd = pressAnimationListener))

        vgCard.startAnimation(buttonClick)
    }
}
