package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor]. */
typealias PhotoVerificationStateInteractor = ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor
