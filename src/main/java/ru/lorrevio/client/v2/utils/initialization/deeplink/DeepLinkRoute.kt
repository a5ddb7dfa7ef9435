/*
 * Resolves a matching deep-link Uri into a NavigationUri by branching on its first path segment.
 * When no branch returns, it falls back to an "mb"-prefixed id anywhere in the path. parse builds
 * a route only when both DeepLink.matches and resolution succeed, so every instance holds a
 * non-null target. navigate pushes the default route for that target and then opens it. Only
 * support and user-agreement targets report as navigable, and requiresLoggedIn is true for every
 * instance.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import unnamed.ActivityNavigator
import unnamed.DefaultRoute
import unnamed.UrlParser

class DeepLinkRoute private constructor(override val uri: Uri, private val navigationUri: NavigationUri) : DeepLink {

    companion object {

        /**
         * Returns null when the Uri fails DeepLink.matches or when no target can be resolved from
         * it.
         */
        fun parse(uri: Uri): DeepLinkRoute? {
            if (!DeepLink.matches(uri)) return null
            val navigationUri = resolveNavigation(uri) ?: return null
            return DeepLinkRoute(uri, navigationUri = navigationUri)
        }

        fun resolveNavigation(uri: Uri): NavigationUri? {
            val pathSegments = uri.pathSegments
            val fragment = uri.fragment
            // A null or empty path returns null at once, so the "mb" fallback below is never tried
            // for it.
            if (pathSegments.isNullOrEmpty()) return null
            when (pathSegments[0]) {
                "support" -> return NavigationUri.Support(false, false)
                "anketa" -> return resolveAnketa(uri, pathSegments, fragment)
                "account", "myanketa" -> return NavigationUri.BottomMenu(null, null)
                "search" -> return NavigationUri.Search
                "voting" -> return NavigationUri.Encounters
                "contacts" -> return NavigationUri.Contacts(ContactsFragment.Route.Destination.DEFAULT)
                "profile" -> {
                    // Only the exact path /profile/settings/unsubscribe opens settings with
                    // notification settings. Longer or shorter variants fall through.
                    if (pathSegments.size == 3 && pathSegments[1] == "settings" && pathSegments[2] == "unsubscribe") {
                        return NavigationUri.Settings(openNotificationSettings = true)
                    }
                    // A single numeric id such as /profile/123 becomes Profile(123), with any
                    // photo_id taken from the fragment.
                    if (pathSegments.size == 2 && TextUtils.isDigitsOnly(pathSegments[1])) {
                        resolveAnketa(uri, pathSegments, fragment)?.let {
                            return it
                        }
                    }
                    // Ids are taken by position. For example, /profile/7/x/9 gives 7 and 9, and a
                    // five-segment path uses its last two segments. Other lengths give empty
                    // strings, which resolvePhoto rejects. The first value becomes the Profile's
                    // anketa.
                    val (albumId, photoId) = when (pathSegments.size) {
                        4 -> pathSegments[1] to pathSegments[3]
                        5 -> pathSegments[3] to pathSegments[4]
                        else -> "" to ""
                    }
                    resolvePhoto(albumId, photoId)?.let {
                        return it
                    }
                }
                "app" -> {
                    // Any other /app path breaks out of the when and reaches the "mb" fallback.
                    if (pathSegments.size >= 2 && pathSegments[1] == "agreement") {
                        return NavigationUri.UserAgreement
                    }
                }
                "waves" -> return NavigationUri.Waves
                "subscription" -> return NavigationUri.VipShowcase()
                "hitlist" -> return NavigationUri.Events
            }
            // Unresolved paths may still carry an "mb"-prefixed profile id
            return extractMbId(pathSegments)?.let {
                NavigationUri.Profile(anketa = it, photoId = null)
            }
        }

        /**
         * Finds the first "photo_id=" in the fragment and reads the digits after it. For example,
         * "a=1&photo_id=42" gives 42. An empty digit run, or one too large for a Long, gives null.
         */
        fun extractPhotoId(decodedFragment: String?): Long? {
            if (decodedFragment == null) return null
            val matcher = Pattern.compile("(photo_id=(\\d*))").matcher(decodedFragment)
            return if (matcher.find()) {
                try {
                    matcher.group(2)?.toLongOrNull()
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }

        /**
         * Only the first segment starting with "mb" is handed to UrlParser.parseId. Later ones are
         * ignored even if that parse yields null.
         */
        fun extractMbId(pathTokens: List<String>): Long? {
            var id: Long? = null
            for (path in pathTokens) {
                if (path.startsWith("mb")) {
                    id = UrlParser.parseId(path, "mb")
                    break
                }
            }
            return id
        }

        fun resolvePhoto(profileIdString: String, photoIdString: String): NavigationUri? {
            // isDigitsOnly accepts an empty string, so emptiness is checked separately.
            // toLongOrNull still turns digit strings too long for a Long into null.
            if (profileIdString.isNotEmpty() && TextUtils.isDigitsOnly(profileIdString) &&
                photoIdString.isNotEmpty() && TextUtils.isDigitsOnly(photoIdString)
            ) {
                return NavigationUri.Profile(
                    anketa = profileIdString.toLongOrNull() ?: return null,
                    photoId = photoIdString.toLongOrNull() ?: return null
                )
            }
            return null
        }

        fun resolveAnketa(
            uri: Uri,
            pathTokens: List<String>,
            decodedFragment: String?
        ): NavigationUri? {
            // The id comes from the second path segment when there is one, otherwise from the
            // anketaID query parameter. For example, /anketa?anketaID=7#photo_id=3 gives
            // Profile(7, 3).
            val id = if (pathTokens.size >= 2) {
                pathTokens[1]
            } else {
                uri.getQueryParameter("anketaID")
            }
            val photoId: Long? = extractPhotoId(decodedFragment)
            // A missing or non-numeric id returns null rather than a profile without an id.
            if (id != null) {
                return NavigationUri.Profile(
                    anketa = id.toLongOrNull() ?: return null,
                    photoId = photoId
                )
            }
            return null
        }

    }

    override suspend fun prepare(): Boolean {
        return super.prepare()
    }

    override fun isNavigable(): Boolean {
        return when (navigationUri) {
            is NavigationUri.Support, is NavigationUri.UserAgreement -> true
            else -> false
        }
    }

    /**
     * The default route for the target is pushed on the start point before the target itself is
     * opened with both navigators.
     */
    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        startPoint.navigate(DefaultRoute.route(navigationUri))
        navigationUri.open(navigator, startPoint)
    }

    /**
     * A route that can't run at once waits for the authorized profile (the interface's login flag).
     */
    override fun requiresLoggedIn(): Boolean = !isImmediate()

    fun isImmediate(): Boolean {
        return false
    }

}
