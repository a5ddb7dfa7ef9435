package unnamed

/**
 * The install's AppsFlyer attribution under the name its redirections use: the stored deep-link
 * info, whose link is [uriInfo].
 */
typealias Attribution = AppsFlyerDeepLinkInfo

/** The attributed link (the info's deep link value); null when none was attributed. */
val Attribution.uriInfo: String?
    get() = deepLinkValue
