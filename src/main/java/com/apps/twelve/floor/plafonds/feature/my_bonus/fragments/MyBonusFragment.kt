/*
 * Shows the user's bonus balance and lets them send a friend's code, share or copy their own code,
 * and open the bonus guide or the bonus history. On view creation it sets the title and wires
 * refresh and the buttons. For an authorized user it also fills in the user's own code and draws
 * its QR image; otherwise the QR block is hidden. Refreshing and the thank-you dialog both reload
 * the balance through the presenter, which answers via setBonusCount and the refresh methods.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IMyBonusFragmentView
import com.apps.twelve.floor.plafonds.utils.QrCodeUtils
import com.apps.twelve.floor.plafonds.utils.custom_views.FabNestedScroll
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

/** The bonus balance, the friend's code to send, the user's own code and QR, and the history link. */
class MyBonusFragment : BaseFragment(), IMyBonusFragmentView {

    @InjectPresenter
    lateinit var presenter: MyBonusFragmentPresenter

    override val layoutId = R.layout.fragment_my_bonus

    lateinit var mTvCountBonus: TextView
    lateinit var mButtonHowBonusWorks: Button
    lateinit var mButtonSendCode: Button
    lateinit var mButtonGetBonuses: Button
    lateinit var mButtonSpendBonuses: Button
    lateinit var mButtonSendFriendsCode: Button
    lateinit var mTextViewYourCode: TextView
    lateinit var mEditTextFriendsCode: EditText
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var fns: FabNestedScroll
    lateinit var mClQrBlock: ConstraintLayout

    companion object {
        fun newInstance() = MyBonusFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setTitleAppBar(R.string.bonus)
        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, mSwipeRefreshLayout)
        mSwipeRefreshLayout.setOnRefreshListener { presenter.getBonusCount() }

        // The three buttons share one handler, so each opens the same explanation screen.
        listOf(mButtonHowBonusWorks, mButtonGetBonuses, mButtonSpendBonuses).forEach {
            it.setOnClickListener { openHowBonusWorks() }
        }
        mButtonSendCode.setOnClickListener { shareOwnCode() }

        if (mAuthorizationManager.isAuthorized()) {
            // The QR is built only here, so logging in later does not draw it until the view is
            // created again.
            presenter.setUserId()
            mClQrBlock.findViewById<ImageView>(R.id.ivQrCode)
                    .setImageBitmap(QrCodeUtils.encodeAsBitmap(presenter.generateQrContent()))
        } else {
            // Unauthorized users get no QR block at all.
            mClQrBlock.visibility = View.GONE
        }
    }

    fun bSendFriendsCodeClicked() {
        // An unauthorized user gets the sign-in dialog, and the code is not read.
        if (!mAuthorizationManager.isAuthorized()) {
            presenter.showAuthDialogBooking()
            return
        }
        // Trimmed first: "  AB12 " is sent as "AB12", and a code of only spaces counts as empty
        // and shows the error toast instead.
        val code = mEditTextFriendsCode.text.toString().trim()
        if (code.isEmpty()) showErrorToast(getString(R.string.bonus_enter_friends_code))
        else presenter.sendFriendsCode(code)
    }

    fun copyToClipBoardBonusCount(): Boolean {
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the user's own-code text, labelled with the your-code string, then confirms with
        // a toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.bonus_your_code), mTextViewYourCode.text))
        showToastMessage(R.string.bonus_code_copied)
        return true
    }

    fun openHistory() {
        // Added to the back stack in container_main, so Back returns here.
        mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container_main,
                BonusHistoryFragment.newInstance())
    }

    private fun openHowBonusWorks() {
        mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container_main,
                BonusHowFragment.newInstance())
    }

    private fun shareOwnCode() {
        // A plain-text ACTION_SEND with the code inside the share message; the chooser lets the
        // user pick the app.
        val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.bonus_share_code, mTextViewYourCode.text))
        startActivity(Intent.createChooser(intent, getString(R.string.bonus_send_code)))
    }

    override fun setBonusCount(count: Int?) {
        // A null count shows as the text "null", since Kotlin's toString on a nullable value gives
        // that string.
        mTvCountBonus.text = count.toString()
    }

    override fun startRefreshingView() {
        if (!mSwipeRefreshLayout.isRefreshing) mSwipeRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshingView() {
        if (mSwipeRefreshLayout.isRefreshing) mSwipeRefreshLayout.isRefreshing = false
    }

    override fun showThankYouDialog() {
        // The entered friend's code is cleared before the dialog, and then the balance is
        // reloaded.
        mEditTextFriendsCode.setText("")
        showAlertMessage(getString(R.string.bonus_thank_you), getString(R.string.bonus_code_accepted))
        presenter.getBonusCount()
    }

    override fun showErrorToast(error: String) {
        showToastMessage(error)
    }

    override fun setTvCodeToShare(userId: String) {
        mTextViewYourCode.text = userId
    }

    /**
     * Restores the app name as the title, but only when the host is a MainActivity, while
     * onViewCreated set the bonus title for any BaseActivity.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.setTitleAppBar(R.string.app_name)
        super.onDestroyView()
    }
}
