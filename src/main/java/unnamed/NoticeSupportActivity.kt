package unnamed

import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * A screen that shows the app's top notices over its content. NetworkConnectionInteractor tells
 * the user on such a screen that the connection was lost while its cached data stays shown (a
 * screen with no cache gets the connection error screen instead); on any other screen it shows
 * nothing. The notices, their views and their dismissal are MvpActivity's.
 */
abstract class NoticeSupportActivity : MvpActivity()
