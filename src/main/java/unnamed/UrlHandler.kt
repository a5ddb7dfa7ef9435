package unnamed

/**
 * A handler of a link's url (WebsiteLinkHandler): true when it handled the url from [startPoint],
 * false to leave it to the caller.
 */
interface UrlHandler {
    fun handle(startPoint: ActivityNavigator, url: String): Boolean
}
