/*
 * Shows the bonus explanation screen, whose body is an HTML string pushed in by
 * BonusHowFragmentPresenter through showStringBody and rendered into tvBody. When the view is
 * created the host's app bar title becomes the bonus string, and on view teardown the title is set
 * back according to which activity hosts the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IBonusHowFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter

class BonusHowFragment : BaseFragment(), IBonusHowFragmentView {

    /**
     * Assigned by the generated binder in the PresentersBinder file.
     */
    @InjectPresenter
    lateinit var presenter: BonusHowFragmentPresenter

    companion object {
        const val TAG = "BonusHowWorksFragment"

        /**
         * The bundle is empty; the screen needs no arguments.
         */
        fun newInstance(): BonusHowFragment {
            val args = Bundle()
            val fragment = BonusHowFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override val layoutId = R.layout.fragment_bonus_how_works

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setTitleAppBar(R.string.bonus)

    }

    /**
     * Precondition: the view must exist, since view!! throws between onDestroyView and the next
     * onCreateView.
     */
    override fun showStringBody(text: String) {
        view!!.findViewById<TextView>(R.id.tvBody)!!.apply {
            this.text = Html.fromHtml(text)
        }
    }

    /**
     * Title is reset before super; a host that is neither activity keeps the bonus title.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.setTitleAppBar(R.string.app_name)
        (activity as? BookingActivity)?.setTitleAppBar(R.string.book_create)
        super.onDestroyView()
    }


}
