/*
 * Tests an OkHttp request against one method and a set of URL prefixes.
 */
package com.apps.twelve.floor.plafonds.utils

import okhttp3.Request

object IgnoreRequestUtils {
    /**
     * True when the request has the given method and its URL starts with one of the given URLs.
     */
    @JvmStatic
    fun ignoreRequests(request: Request, method: String, vararg urls: String): Boolean {
        // The method is compared exactly, so "GET" does not match "get"; with no urls the result
        // is false.
        if (request.method() != method) return false
        val url = request.url().toString()
        return urls.any { url.startsWith(it) }
    }
}
