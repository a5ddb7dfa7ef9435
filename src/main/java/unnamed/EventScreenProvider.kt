package unnamed

/** The modal sign-in confirmation's name for a screen named in the stat events: [AuthScreen]. */
typealias EventScreenProvider = AuthScreen
