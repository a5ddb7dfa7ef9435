package ru.lorrevio.client.feature.superlike.presentation.inline

import android.os.Bundle
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentFragment

/**
 * Opakowanie wyniku płatności dla [InlineSuperLikePaymentViewModel].
 *
 * Konwertuje [Bundle] z ekranu płatności na obiekt zgodny z interfejsem
 * [IAdvancedPaymentResultViewModel.PaymentResult].
 */
internal class PaymentResultState(
    args: AdvancedPaymentFragment.ResultArgs,
    bundle: Bundle
) : IAdvancedPaymentResultViewModel.PaymentResult {

    // Cechy zamówienia
    override val isSuccessful: Boolean = args.isSuccessful(bundle)
    /**
     * Each field is read from the bundle once, at construction. Later changes to the bundle are
     * not reflected.
     */
    override val orderId: String = args.getOrderId(bundle)
    override val paymentType: String = args.getPaymentType(bundle)
    override val amount: Long = args.getAmount(bundle)
    override val issue: IAdvancedPaymentResultViewModel.Issue = args.getIssue(bundle)
}
