/*
 * Immutable state for phone code entry: the code and its required length, error and next-button
 * flags, countdown seconds, phone number, method and action.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

data class PhoneCodeInputUiState(
    val code: String,
    val requiredCodeLength: Int,
    val hasError: Boolean,
    val nextBtnLoading: Boolean,
    val nextBtnAvailable: Boolean,
    val secsRemaining: Int,
    val phoneNumber: String,
    val method: IPhoneVerification.CodeMethod,
    val action: IPhoneVerification.Action,
)
