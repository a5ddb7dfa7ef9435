package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/** Result of a logout ([ILogoutInteractor.logout]). */
typealias ILogoutCallback = Callbacks.LogOutCallback
