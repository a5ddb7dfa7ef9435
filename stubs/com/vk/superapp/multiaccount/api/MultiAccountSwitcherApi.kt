// Stand-in for the API of the sign-in kit's multi-account switcher (the kit's account switching service,
// not rebuilt): where the switcher is opened from, how it hands its result back, and the callback that
// hears it. The switcher itself (unnamed.MultiAccountSwitcher) lists the VK accounts signed in to the kit:
// none in this app.
package com.vk.superapp.multiaccount.api

/** The place that opened the switcher, as its stat events name it. */
sealed class MultiAccountEntryPoint {

    /** A place that the switcher does not tell apart. */
    class Unknown : MultiAccountEntryPoint()
}

/** Told of what the user does in the switcher. */
interface SwitcherActionCallback

/** How the switcher hands the user's action back. */
sealed class SwitcherLaunchMode {

    /** To [callback]. */
    class SwitcherCallbackMode(val callback: SwitcherActionCallback) : SwitcherLaunchMode()
}
