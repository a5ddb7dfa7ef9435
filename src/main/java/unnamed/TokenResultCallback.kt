package unnamed

/**
 * NetworkController's name for the token request's answer: the integration URL built from the
 * token, i.e. a [UrlCallback] (TeamoLoginCallback is one and is handed to requestToken).
 */
typealias TokenResultCallback = UrlCallback
