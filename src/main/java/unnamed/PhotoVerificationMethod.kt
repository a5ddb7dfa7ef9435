package unnamed

import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v3.ui.verification.PhotoVerification

/**
 * The photo method of the verification list (method type 11) with the account's photo verification,
 * whose notice tells what a tap on it opens.
 */
class PhotoVerificationMethod(
    state: Int,
    val verification: PhotoVerification
) : VerificationMethod(11, state)
