/*
 * Maps three fixed launcher shortcut action strings to NavigationUri targets. It opens each target
 * by setting a default route built from it, then letting the target open itself through navigator.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import unnamed.ActivityLauncher
import unnamed.DefaultRoute

class ShortcutDeepLink(
    override val uri: Uri,
    private val navigationUri: NavigationUri
) : DeepLink {
    override fun isNavigable(): Boolean = false

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        startPoint.navigate(DefaultRoute.createRoute(navigationUri))
        navigationUri.open(navigator, startPoint)
    }

    override fun requiresLoggedIn(): Boolean =
        false

    companion object {

        fun create(uri: Uri): ShortcutDeepLink? {
            // The whole URI text must equal one of the strings exactly; anything else returns null
            // before an object is built.
            val nav = when (uri.toString()) {
                "ru.lorrevio.client.intent.action.shortcut.messages" -> NavigationUri.Contacts(ContactsFragment.Route.Destination.DEFAULT)
                "ru.lorrevio.client.intent.action.shortcut.events" -> NavigationUri.Events
                "ru.lorrevio.client.intent.action.shortcut.encounters" -> NavigationUri.Encounters
                else -> null
            } ?: return null
            return ShortcutDeepLink(uri, nav)
        }
    }

}
