package unnamed

/**
 * AppsFlyer deep link attribution as the app keeps it: the deep link value it carries, and whether
 * it carries one.
 */
interface AppsFlyerDeepLinkInfo {
    val deepLinkValue: String?

    fun isValid(): Boolean
}
