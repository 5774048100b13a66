/*
 * Holds the link domain and two groups of strings: Event lists lower camel-case event names, and
 * Params lists parameter keys, one of which, EVENT, holds the text event.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object DynamicLinkConstants {
    const val DOMEN: String = "jnxe4.app.goo.gl"

    object Event {
        const val PROMOTION: String = "promotion"
        const val NEWS: String = "news"
        const val SINGLE_BOOKING: String = "singleBooking"
        const val GROUP_BOOKING: String = "groupBooking"
        const val WORKER: String = "worker"
    }

    object Params {
        const val TIME: String = "time"
        const val EVENT: String = "event"
        const val ID: String = "idContent"
        const val ID_WORKER: String = "idWorker"
        const val ID_SERVICE: String = "idService"
    }
}
