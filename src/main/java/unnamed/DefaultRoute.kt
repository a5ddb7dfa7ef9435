package unnamed

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment.BottomMenuScreen

/**
 * The main screen that a target opened from outside the app (a deep link, a shortcut, a push)
 * stands on: the bottom menu at the tab the target belongs to, or at the default tab. The target
 * itself is opened on top of it by its own navigation.
 */
object DefaultRoute {

    /** The bottom menu at the tab shown when none was chosen. */
    fun defaultItem(): BottomMenuScreen = BottomMenuScreen(BottomMenuItem.default)

    fun createRoute(): BottomMenuScreen = defaultItem()

    fun createRoute(navigationUri: NavigationUri): BottomMenuScreen = route(navigationUri)

    fun route(navigationUri: NavigationUri): BottomMenuScreen =
        when (navigationUri) {
            is NavigationUri.Chat,
            is NavigationUri.Contacts,
            is NavigationUri.SharedContact -> BottomMenuScreen.contactsRoute()

            NavigationUri.Events,
            NavigationUri.Likes,
            NavigationUri.MyLikes,
            NavigationUri.Notifications -> BottomMenuScreen.accountEventsRoute()

            NavigationUri.Search,
            NavigationUri.SearchFilter,
            is NavigationUri.WaveSearch -> BottomMenuScreen.searchRoute()

            NavigationUri.Waves -> BottomMenuScreen.wavesRoute()

            NavigationUri.Account,
            is NavigationUri.Settings,
            NavigationUri.SettingsPayments,
            NavigationUri.ChangePassword,
            is NavigationUri.ChangeEmail,
            is NavigationUri.ConfirmEmail,
            is NavigationUri.SelectableSetting -> BottomMenuScreen.accountRoute(null, null)

            else -> defaultItem()
        }
}
