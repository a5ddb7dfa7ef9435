package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to rejecting or withdrawing the personal data consent (done, password needed, error):
 * the v2 [Callbacks.GdprRejectCallback].
 */
typealias RejectConsentCallback = Callbacks.GdprRejectCallback
