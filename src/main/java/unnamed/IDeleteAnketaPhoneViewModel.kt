package unnamed

import ru.lorrevio.client.v3.mvp.verification.model.IVerificationViewModel

/** The phone step's prefixes model: the verification view model's (its phonePrefixes, getRealPhonePrefixes). */
typealias IDeleteAnketaPhoneViewModel = IVerificationViewModel
