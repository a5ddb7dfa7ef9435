/*
 * Inputs to InlineSuperLikePaymentViewModel.handleEvent: a super-like click, the confirmation
 * dialog's outcome, or the advanced payment screen's result.
 */
package ru.lorrevio.client.feature.superlike.presentation.inline

import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel

sealed class SuperLikeEvent {
    /**
     * photoId may be null and is passed unchanged to the payment call and the confirmation dialog.
     */
    data class SuperLikeClick(
        val userId: Long,
        val photoId: Long?,
        val source: Int
    ) :SuperLikeEvent()

    data class ConfirmationResult(
        val success: Boolean,
        val issue: IAdvancedPaymentResultViewModel.Issue,
        val amount: Long,
        val isNative: Boolean
    ) : SuperLikeEvent()

    data class AdvancedPaymentResult(
        val result: IAdvancedPaymentResultViewModel.PaymentResult2
    ) : SuperLikeEvent()
}
