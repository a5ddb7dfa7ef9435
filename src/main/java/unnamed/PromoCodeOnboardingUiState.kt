/*
 * Holds the promo-code screen's input text and flags for a wrong code, an enabled apply button and
 * an apply in progress.
 */
package unnamed

data class PromoCodeOnboardingUiState(
    val promoInput: String,
    val codeWrong: Boolean,
    val applyBtnEnabled: Boolean,
    val codeApplyingInProgress: Boolean
)
