/*
 * Sends analytics events through Crashlytics Answers: a custom start event tagged with a fixed
 * version attribute, and share events that record the content type and name.
 */
package com.apps.twelve.floor.plafonds.utils.theme

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.crashlytics.android.answers.ShareEvent

internal const val SHARE_PROMOTION = "PROMOTION"

object AnalyticsFactory {

    fun startAppEvent() {
        Answers.getInstance().logCustom(CustomEvent("StartApp")
                .putCustomAttribute("version", 205))
    }

    fun shareEvent(contentType: String, contentName: String) {
        Answers.getInstance().logShare(
                ShareEvent()
                        .putContentType(contentType)
                        .putContentName(contentName)
        )
    }

    /**
     * Promotions are logged with the fixed SHARE_PROMOTION type and also carry the content ID,
     * which shareEvent leaves out.
     */
    fun sharePromotion(contentId: String, contentName: String) {
        Answers.getInstance().logShare(
                ShareEvent()
                        .putContentType(SHARE_PROMOTION)
                        .putContentId(contentId)
                        .putContentName(contentName)
        )
    }

}
