/*
 * Scans QR codes with the back camera and opens a CheckSumDialog for each code read, passing
 * presenter::sendBonus and a lambda that re-enables decoding. Decoding stays off while that dialog
 * or the progress dialog is open. The camera runs only between onResume and onPause, and the
 * menu's logout item goes to the presenter.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.activities

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.qr.dialog.CheckSumDialog
import com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter
import com.apps.twelve.floor.plafonds.feature.qrreader.views.QrReaderActivityView
import com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.dlazaro66.qrcodereaderview.QRCodeReaderView

import dmax.dialog.SpotsDialog

import kotlinx.android.synthetic.main.activity_qr_reader.*

class QrReaderActivity : BaseActivity(), QrReaderActivityView, QRCodeReaderView.OnQRCodeReadListener
{
    // Filled by QrReaderActivity$$PresentersBinder, which creates a QrReaderActivityPresenter and
    // assigns it here.
    @InjectPresenter
    lateinit var presenter: QrReaderActivityPresenter

    private val progressDialog by lazy { SpotsDialog(this, R.style.ProgressDialog) }

    // Override methods
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The theme must be set before setContentView to apply to the inflated layout, and
        // initReader needs qrReader from that layout.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_qr_reader)

        super.onCreate(savedInstanceState)
        initReader()
    }

    private fun initReader()
    {
        // Refocus every 2000 ms; decoding starts enabled and the torch on.
        qrReader.setAutofocusInterval(2000L)
        qrReader.setOnQRCodeReadListener(this)
        qrReader.setBackCamera()
        qrReader.setQRDecodingEnabled(true)
        qrReader.setTorchEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        menuInflater.inflate(R.menu.menu_qr_reader, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Every item is reported as handled, even ones other than itLogout.
        if(item.itemId == R.id.itLogout) presenter.postLogout()
        return true
    }

    override fun onResume()
    {
        super.onResume()
        qrReader.startCamera()
    }

    override fun onPause()
    {
        super.onPause()
        qrReader.stopCamera()
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////


    // Override methods, impl views
    override fun showProgress()
    {
        qrReader.setQRDecodingEnabled(false)
        progressDialog.show()
    }

    override fun hideProgress()
    {
        progressDialog.hide()
        // hide() keeps the dialog instance for reuse by the next showProgress.
        qrReader.setQRDecodingEnabled(true)
    }

    override fun showMessage(message: String)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onQRCodeRead(text: String, points: Array<PointF>)
    {
        // Stop decoding first so the frames that follow do not open a second dialog; the last
        // lambda turns decoding back on.
        qrReader.setQRDecodingEnabled(false)
        CheckSumDialog(this, text, presenter::sendBonus, { qrReader.setQRDecodingEnabled(true) }).show()
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun logout()
    {
        startActivity(SplashActivity.getIntent(this))
        // finish removes this screen from the back stack, so back does not return to the scanner.
        finish()
    }


    companion object
    {
        fun getIntent(context: Context) = Intent(context, QrReaderActivity::class.java)
    }
}
