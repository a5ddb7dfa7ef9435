package ru.lorrevio.client.feature.superlike.presentation.inline

/**
 * Definicje jednorazowych zdarzeń (Side Effects) dla ekranów wewnątrz list (Inline).
 *
 * Przetwarzane przez [InlineSuperLikeCoordinator].
 */
sealed class InlineSideEffect {
    /**
     * Otwiera dialog SuperLike dla wskazanego użytkownika.
     */
    data class OpenSuperLikeDialog(
        val userId: Long,
        val photoId: Long?
    ) : InlineSideEffect()

    /**
     * Otwiera ekran płatności zaawansowanej dla zamówienia.
     */
    data class OpenAdvancedPaymentScreen(
        val orderId: String,
        val serviceId: String,
        val amount: Long
    ) : InlineSideEffect()

    /**
     * Potwierdzenie pomyślnej płatności.
     */
    data class HandleSuccessfulPayment(
        val isNativePayment: Boolean
    ) : InlineSideEffect()

    /**
     * Płatność oczekująca na finalizację.
     */
    data class HandlePendingPayment(
        val pendingPaymentUrl: String
    ) : InlineSideEffect()

    /**
     * Zdarzenie nawigacyjne do otwarcia profilu użytkownika.
     */
    data class OpenUserProfile(
        val userId: Long
    ) : InlineSideEffect()
}
