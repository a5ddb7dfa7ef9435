package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/** The logout callback that the logout interactor and the authorize repository take: the tree's [Callbacks.LogOutCallback]. */
typealias LogoutCallback = Callbacks.LogOutCallback
