package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.login.LoginFragment]. */
typealias LoginFragment = ru.lorrevio.client.v3.ui.login.LoginFragment
