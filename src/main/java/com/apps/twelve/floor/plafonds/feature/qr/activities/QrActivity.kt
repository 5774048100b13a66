/*
 * Activity that shows a QR code with a caption: getIntent packs the encoded content and
 * description as string extras, and onCreate reads them back, puts the description in a TextView
 * and adds a QrFragment built from the content to the container. openQrFragment also belongs to
 * the Moxy view interface, and the presenter is injected by the generated binder.
 */
package com.apps.twelve.floor.plafonds.feature.qr.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.qr.fragments.QrFragment
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter
import com.apps.twelve.floor.plafonds.feature.qr.views.QrActivityView
import com.apps.twelve.floor.plafonds.utils.interfaces.IFragmentActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

private const val EXTRA_QR_CONTENT = "EXTRA_QR_CONTENT"
private const val EXTRA_QR_DESCR = "EXTRA_QR_DESCR"

class QrActivity : BaseActivity(), QrActivityView, IFragmentActivity {

    @InjectPresenter
    lateinit var presenter: QrActivityPresenter

    companion object {
        /**
         * Callers should build the launch intent here, since onCreate reads both extras under
         * these keys.
         */
        fun getIntent(context: Context, qrContent: String, qrDescription: String): Intent {
            val intent = Intent(context, QrActivity::class.java)
            intent.putExtra(EXTRA_QR_CONTENT, qrContent)
            intent.putExtra(EXTRA_QR_DESCR, qrDescription)
            return intent
        }
    }

    override val FRAGMENT_CONTAINER = R.id.flContainer

    /**
     * Lazy so the extra is read on first use in onCreate, when the activity's intent is available,
     * not at construction.
     */
    private val qrContent by lazy { intent.getStringExtra(EXTRA_QR_CONTENT) }
    private val qrDescription by lazy { intent.getStringExtra(EXTRA_QR_DESCR) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before setContentView so the layout inflates with its attributes.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_qr)
        super.onCreate(savedInstanceState)

        val tvQrDescr = findViewById<TextView>(R.id.tvQrBlockDescr)
        tvQrDescr.text = qrDescription

        openQrFragment(qrContent)
        setTitleAppBar(R.string.qr)
    }

    override fun openQrFragment(content: String) {
        mNavigator.addFragment(this, FRAGMENT_CONTAINER, QrFragment.newInstance(content))
    }
}
