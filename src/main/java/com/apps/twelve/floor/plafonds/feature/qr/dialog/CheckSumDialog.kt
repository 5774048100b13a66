/*
 * Collects a non-zero sum from the user and pairs it with data decoded from the scanned QR string.
 * On OK, the sum is checked first, then the QR text is Base64-decoded and parsed by Gson into
 * QrContent. Its user id, time and app id go to onOkEvent together with the sum, and the dialog is
 * dismissed. Any validation or parse failure keeps the dialog open. Both hide and cancel report to
 * onHide, and each show clears the sum field.
 */
package com.apps.twelve.floor.plafonds.feature.qr.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.util.Base64
import android.widget.Button
import android.widget.Toast
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.qr.QrContent
import com.google.gson.Gson

private const val DIALOG_LAYOUT_ID = R.layout.dialog_check_sum

class CheckSumDialog(
    val activity: Activity,
    val qrResult: String,
    val onOkEvent: (String, String, String, String) -> Unit,
    val onHide: () -> Unit
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DIALOG_LAYOUT_ID)

        findViewById<Button>(R.id.btOk).apply {
            setOnClickListener {
                val sum = this@CheckSumDialog.findViewById<TextInputEditText>(R.id.tiedSum).run {
                    text.toString()
                }

                // Text that is not a number counts as 0.0, so "", "abc", "0" and "0.00" all show
                // the toast and leave the dialog open.
                if ((sum.toDoubleOrNull() ?: 0.0) == 0.0) {
                    showToastError()
                    return@setOnClickListener
                }

                // The scanned QR payload is Base64-encoded JSON
                val qrContent: QrContent = try {
                    val untypedQrContent = Base64.decode(qrResult, Base64.DEFAULT).toString(Charsets.UTF_8)
                    Gson().fromJson<QrContent>(untypedQrContent, QrContent::class.java)
                } catch (e: Exception) {
                    // A decode or JSON error, or a null parse result, ends the click silently,
                    // with no toast and no dismiss.
                    null
                } ?: return@setOnClickListener

                // The sum is passed exactly as typed, so "12.50" stays "12.50".
                onOkEvent.invoke(qrContent.userId.toString(), sum, qrContent.time, qrContent.appId)
                dismiss()
            }
        }
    }

    private fun showToastError() {
        Toast.makeText(
            activity,
            "Сумма не должна быть равна нулю",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun show() {
        // super.show must come first: on the first show it runs onCreate and setContentView, and
        // before that the field cannot be found.
        super.show()
        findViewById<TextInputEditText>(R.id.tiedSum).run {
            setText("")
        }
    }

    override fun hide() {
        super.hide()
        onHide()
    }

    override fun cancel() {
        super.cancel()
        onHide()
    }
}
