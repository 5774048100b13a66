/*
 * The report screen's view side. sendProblem starts the button's progress animation and passes the
 * text to ReportProblemFragmentPresenter. The overridden view methods let the result end the
 * animation, show a message or the alert, and close the screen.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.graphics.BitmapFactory
import android.support.design.widget.Snackbar
import android.widget.EditText
import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IReportProblemFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeColor
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * Sends the typed problem to the server; the server judges it (an empty one is refused, and the
 * alert shows).
 */
class ReportProblemFragment : BaseFragment(), IReportProblemFragmentView {

    @InjectPresenter
    lateinit var presenter: ReportProblemFragmentPresenter

    lateinit var mBtnSend: CircularProgressButton
    lateinit var mTextProblem: EditText

    override val layoutId = R.layout.fragment_report_problem

    fun sendProblem() {
        mBtnSend.startAnimation()
        // The text goes as typed, empty or not; no check happens here.
        presenter.sendProblem(mTextProblem.text.toString())
    }

    override fun closeFragment() {
        // Pops the activity's top back stack entry, returning to the screen beneath; with no
        // activity nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showAlert() {
        showAlertMessage(getString(R.string.report_problem_title), getString(R.string.report_problem_failed))
    }

    override fun stopAnimation() {
        // Ends the spinner in a done state with the theme's accent colour and the done icon;
        // revertAnimation instead returns the button to its plain state.
        mBtnSend.doneLoadingAnimation(ThemeHelper.getColorFromTheme(activity!!, ThemeColor.COLOR_ACCENT),
                BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_48dp))
    }

    override fun revertAnimation() {
        mBtnSend.revertAnimation()
    }

    override fun openSnackBarOK() {
        Snackbar.make(view!!, R.string.report_problem_sent, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = ReportProblemFragment()
    }
}
