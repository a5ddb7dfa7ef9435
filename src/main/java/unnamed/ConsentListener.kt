package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to rejecting the GDPR agreement or withdrawing consent (`GdprConsentController`,
 * v3 `GdprController`): done, the password is needed (the server answered "invalid password": none
 * or a wrong one was sent), or another error. The tree's `Callbacks.GdprRejectCallback` under the
 * name its Kotlin callers give it.
 */
typealias ConsentListener = Callbacks.GdprRejectCallback
