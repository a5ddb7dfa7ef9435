/*
 * Builds a wave-search route from one of two sources: a NavigationUri that carries a waveAlias
 * query parameter, or a matching deep link whose path is /waves/<alias>. Navigating opens the wave
 * search destination for that alias.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.waves.presentation.search.WaveSearchDestinations
import unnamed.ActivityNavigator

class WaveDeepLinkRoute private constructor(override val uri: Uri, private val alias: String) : DeepLink {

    companion object {

        fun parse(uri: Uri): WaveDeepLinkRoute? {
            // NavigationUri links are checked first and need only the waveAlias parameter. Their
            // path is not read.
            if (NavigationUri.isNavigationUri(uri)) {
                val alias = uri.getQueryParameter("waveAlias") ?: return null
                return WaveDeepLinkRoute(uri, alias)
            }
            if (!DeepLink.matches(uri)) return null
            val pathSegments = uri.pathSegments ?: return null
            val preambula = pathSegments.firstOrNull() ?: return null
            if (preambula != "waves") return null
            // A bare /waves path with no second segment returns null here.
            val alias = pathSegments.getOrNull(1) ?: return null
            return WaveDeepLinkRoute(uri, alias = alias)
        }
    }

    override suspend fun prepare(): Boolean {
        return super.prepare()
    }

    override fun isNavigable(): Boolean {
        return false
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        startPoint.navigate(
            WaveSearchDestinations.createSearchDestination(
                alias = alias
            )
        )
    }

    /**
     * A route that can't run at once waits for the authorized profile (the interface's login flag).
     */
    override fun requiresLoggedIn(): Boolean = !isImmediate()

    /**
     * Returns false, so requiresLoggedIn is true for every instance.
     */
    fun isImmediate(): Boolean {
        return false
    }

}
