package ru.lorrevio.client.feature.superlike.presentation.inline

import android.os.Bundle
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentFragment

/**
 * Opakowanie wyniku płatności dla [InlineSuperLikePaymentViewModel].
 *
 * Konwertuje [Bundle] z ekranu płatności na obiekt zgodny z interfejsem
 * [IAdvancedPaymentResultViewModel.PaymentResult2].
 */
internal class PaymentResultState(
    args: AdvancedPaymentFragment.ResultArgs,
    bundle: Bundle
) : IAdvancedPaymentResultViewModel.PaymentResult2 {

    // Cechy zamówienia
    override val successful: Boolean = with(args) { bundle.successful }
    /**
     * Each field is read from the bundle once, at construction. Later changes to the bundle are
     * not reflected.
     */
    override val orderId: String = with(args) { bundle.orderId }
    override val paymentType: String = with(args) { bundle.paymentType }
    override val amount: Long = with(args) { bundle.amount }
    override val issue: IAdvancedPaymentResultViewModel.Issue = with(args) { bundle.issue }
}
