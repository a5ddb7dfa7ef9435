package unnamed

import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationState

/**
 * The photo verification item of the verification list (method id 2): a [VerificationMethod] that
 * also carries the photo verification state it was built from, which decides the screen it opens.
 */
class PhotoStateMethod(
    state: PhotoVerificationState,
    id: Int,
    status: Int
) : VerificationMethod(id, status) {
    val photoVerificationState: PhotoVerificationState = state
}
