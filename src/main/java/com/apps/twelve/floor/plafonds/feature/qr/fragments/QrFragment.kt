/*
 * Shows a string as a QR code image. newInstance stores the string in the fragment arguments. The
 * lazy qrContent property reads it back, and onViewCreated hands it to setQr. setQr encodes the
 * string into a bitmap with QrCodeUtils and uses Glide with the theme options to load it into
 * ivQr. The presenter has no logic of its own that the fragment calls.
 */
package com.apps.twelve.floor.plafonds.feature.qr.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.qr.views.QrFragmentView
import com.apps.twelve.floor.plafonds.utils.QrCodeUtils
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide

private const val ARG_QR_CONTENT = "ARG_QR_CONTENT"

class QrFragment : BaseFragment(), QrFragmentView {

    @InjectPresenter
    lateinit var presenter: QrFragmentPresenter

    override val layoutId = R.layout.fragment_qr

    /**
     * The fragment must be built with newInstance: with no arguments the !! throws on first
     * access.
     */
    private val qrContent: String by lazy { arguments!!.getString(ARG_QR_CONTENT) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setQr(qrContent)
    }

    override fun setQr(qrContent: String) {
        // When the fragment has no context, nothing is drawn. view!! assumes the view already
        // exists, as it does when called from onViewCreated.
        context?.let {
            Glide.with(it).load(QrCodeUtils.encodeAsBitmap(qrContent))
                .apply(ThemeHelper.getGlideOptions())
                .into(view!!.findViewById<ImageView>(R.id.ivQr))
        }
    }

    companion object {
        const val TAG = "QrFragment"

        fun newInstance(qrContent: String) = QrFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QR_CONTENT, qrContent)
            }
        }
    }
}
