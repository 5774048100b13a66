/*
 * Holds two document URLs and a language code; LOCAL has the same value as Constants.Language.RU.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object RemoteConstants {
    const val PRIVACY_POLICY_URL: String = "http://vendor-site.example/privacy_policy.html";
    const val TERMS_OF_SERVICE_URL: String = "https://vendor-site.example/terms_of_use.php?a=SalonTestServer";

    const val LOCAL: String = "ru";
}
