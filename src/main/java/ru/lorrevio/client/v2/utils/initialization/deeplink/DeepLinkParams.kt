/*
 * Reads mailstat, so and a secret/user pair from the query of a uri that passes DeepLink.matches.
 * For any other uri, or when parsing gives null, every field stays null.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import unnamed.UrlParsers

class DeepLinkParams(uri: Uri?) {

    var mailStat: String? = null
        private set
    var secret: String? = null
        private set
    var userId: String? = null
        private set
    var source: String? = null
        private set

    init {
        if (uri != null && DeepLink.matches(uri)) {
            val params = UrlParsers.UrlParser.parseParams(uri.toString())
            if (params != null) {
                mailStat = params["mailstat"]
                // A pair is taken only when both of its keys exist, and secret/oid wins over s/u
                // when a query has both.
                if (params.containsKey("secret") && params.containsKey("oid")) {
                    secret = params["secret"]
                    userId = params["oid"]
                } else if (params.containsKey("s") && params.containsKey("u")) {
                    secret = params["s"]
                    userId = params["u"]
                }
                source = params["so"]
            }
        }
    }
}
