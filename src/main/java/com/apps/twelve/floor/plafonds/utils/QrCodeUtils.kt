/*
 * Renders a string as a QR code bitmap by encoding it with ZXing into a BitMatrix and copying each
 * module into an ARGB pixel array.
 */
package com.apps.twelve.floor.plafonds.utils

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * Utils for generating QR Code
 */
object QrCodeUtils {

    /**
     * Encode string to bitmap qr code
     */
    fun encodeAsBitmap(str: String, width: Int = 500, height: Int = 500): Bitmap? {
        val result: BitMatrix
        try {
            val writer = MultiFormatWriter()
            result = writer.encode(str, BarcodeFormat.QR_CODE, width, height, null)
        } catch (iae: IllegalArgumentException) {
            // Only IllegalArgumentException is turned into null; other encoder errors propagate to
            // the caller.
            return null
        }

        val w = result.width
        val h = result.height
        // Row-major layout: module (x, y) lands at y * w + x, so row 2 of a 500-wide matrix starts
        // at index 1000.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }
}
