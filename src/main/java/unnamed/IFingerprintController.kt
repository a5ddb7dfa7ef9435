package unnamed

/**
 * Authentication by the fingerprint sensor, reporting to a
 * [ru.lorrevio.client.v3.domain.controller.FingerprintController.FingerprintCallback]: the tree's
 * [ru.lorrevio.client.v3.domain.controller.FingerprintController].
 */
typealias IFingerprintController = ru.lorrevio.client.v3.domain.controller.FingerprintController
