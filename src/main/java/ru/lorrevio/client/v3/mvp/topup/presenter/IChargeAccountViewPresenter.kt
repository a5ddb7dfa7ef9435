/*
 * Declares what a charge-account view reports to its presenter, on top of the lifecycle contract:
 * purchase requests (plain or with advanced payment), product selection, and requests to show
 * notices and legal documents.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import unnamed.PaymentProduct

interface IChargeAccountViewPresenter : ILifecyclePresenter {

    fun onNativePaymentNoticeRequest()
    fun onDiamondsRequest()

    fun onPurchaseRequest(withAdvancedPayment: Boolean = false)
    fun onAdvancedRequest()

    fun onProductSelected(product: PaymentProduct)

    fun onViewAutoRenewAgreementRequest()

    fun onViewUserAgreementRequest()

    fun onViewVipUserAgreementRequest()

    fun onViewPrivacyPolicyRequest()
}
