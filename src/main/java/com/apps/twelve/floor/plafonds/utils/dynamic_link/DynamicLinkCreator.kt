/*
 * Builds a Firebase Dynamic Link for shared content and hands it to the system share chooser.
 * shareLink shows a progress dialog and asks Firebase for a short link asynchronously. In the
 * completion callback it falls back to the long link if shortening failed, then dismisses the
 * dialog and opens the chooser. The query string comes from a params map, usually built by
 * ParamsCreator, whose "event" key names the kind of content alongside its ids.
 */
package com.apps.twelve.floor.plafonds.utils.dynamic_link

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.apps.twelve.floor.plafonds.R
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import dmax.dialog.SpotsDialog

object DynamicLinkCreator {


    private const val baseLink = "https://play.google.com/store/apps/details?id="

    fun shareLink(context: Context, params: HashMap<String, String>, title: String, description: String, imageUrl: String) {
        val dialog =  SpotsDialog(context, R.style.ProgressDialog)
        dialog.show()
        val builder = createDynamicLinkBuilder(params, title, description, imageUrl)
        // The dialog stays up until this callback runs, and it is dismissed there whether or not
        // shortening succeeded.
        builder.buildShortDynamicLink().addOnCompleteListener {

            var shortLink: Uri
            if (it.isSuccessful) {
                val result = it.result
                shortLink = result.shortLink

            } else {
                // A fresh builder produces the long form of the same link locally, so sharing
                // still goes ahead without a short link.
                shortLink = createDynamicLinkBuilder(params, title, description, imageUrl).buildDynamicLink().uri
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
            dialog.dismiss()
            context.startActivity(Intent.createChooser(intent, "Share app URL"))

        }
    }

    internal fun createDynamicLinkBuilder(params: HashMap<String, String>, title: String, description: String, imageUrl: String): DynamicLink.Builder {

        // Social preview text is capped: a 60-character title keeps its first 50 characters plus
        // "...", 53 in all, and descriptions are cut the same way at 75.
        val correctTitle = if (title.length > 50) {
            "${title.substring(0, 50)}..."
        } else {
            title
        }
        val correctDescription = if (description.length > 75) {
            "${description.substring(0, 75)}..."
        } else {
            description
        }

        // The params follow the base link's own id query parameter, which is why each one is
        // prefixed with "&".
        val deepLink = "${baseLink}YOUR_ANDROID_PACKAGE_NAME${generateQueryParameters(params)}"
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDynamicLinkDomain("links.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME").build())
                .setIosParameters(DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                        .setAppStoreId("YOUR_APP_STORE_ID").build())
                .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(correctTitle)
                        .setDescription(correctDescription)
                        .setImageUrl(Uri.parse(imageUrl)).build())
    }

    private fun generateQueryParameters(params: HashMap<String, String>): String  =
        params.entries.joinToString("") { "&%1s=%2s".format(it.key, Uri.encode(it.value)) }

    /**
     * Factories for the share params map. Each map carries an "event" key plus the matching
     * numeric ids as strings.
     */
    object ParamsCreator {
        fun createParamsNews(idNews: Int): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "news")
            put("idContent", "$idNews")
        }

        fun createParamsPromotions(idPromotion: Int): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "promotion")
            put("idContent", "$idPromotion")
        }

        fun createParamsWorker(idWorker: Int): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "worker")
            put("idContent", "$idWorker")
        }

        fun createSingleBooking(idService: Int, idWorker: Int): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "singleBooking")
            put("idService", "$idService")
            put("idWorker", "$idWorker")
        }

        /**
         * Same "singleBooking" event as the overload above, but without the idWorker key.
         */
        fun createSingleBooking(idService: Int): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "singleBooking")
            put("idService", "$idService")
        }

        fun createEvent(idWorker: Int, serviceId: Int, date: String): HashMap<String, String> = HashMap<String, String>().apply {
            put("event", "groupBooking")
            put("idWorker", "$idWorker")
            put("idService", "$serviceId")
            put("time", date)
        }
    }

}
