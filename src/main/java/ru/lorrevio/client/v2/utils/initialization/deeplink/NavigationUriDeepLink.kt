package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.ActivityNavigator
import unnamed.DefaultRoute

/**
 * [DeepLink], работающая с [NavigationUri]
 * По полученному [Uri] пытается получить [NavigationUri] и создаёт соответствующую [DeepLink]
 */
class NavigationUriDeepLink private constructor(
    override val uri: Uri,
    private val navigationUri: NavigationUri
) : DeepLink {

    companion object {

        /**
         * Создание диплинки c [NavigationUri] из [Uri]
         */
        fun create(
            uri: Uri
        ): NavigationUriDeepLink? {
            // There is no host check here; the parse alone decides, and null means the uri is not
            // a NavigationUri.
            val navigationUri = NavigationUri.parse(uri)
            return if (navigationUri != null) {
                NavigationUriDeepLink(uri, navigationUri)
            } else {
                null
            }
        }
    }

    override fun isNavigable(): Boolean {
        return navigationUri.isNavigable()
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        // The default route built from the same uri opens first, then the target opens on top of
        // it; the support host (an in-app screen's, with no bottom menu) opens the target alone.
        if (startPoint !is SupportNavigationHostActivity) startPoint.navigate(DefaultRoute.route(navigationUri))
        navigationUri.open(navigator, startPoint)
    }

    /**
     * Login is never demanded here, whatever the target of the uri.
     */
    override fun requiresLoggedIn(): Boolean {
        return false
    }
}
