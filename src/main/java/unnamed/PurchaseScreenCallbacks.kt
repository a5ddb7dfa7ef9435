/*
 * Navigation callbacks a purchase screen raises for diamonds, advanced payment, notices, purchase,
 * the agreements and privacy policy, and product selection.
 */
package unnamed

interface PurchaseScreenCallbacks : BaseNavigation {
    fun onDiamondsRequest()
    fun onAdvancedRequest()
    fun onNativePaymentNoticeRequest()
    /**
     * By default the purchase is made without advanced payment.
     */
    fun onPurchaseRequest(withAdvancedPayment: Boolean = false)
    fun onViewUserAgreementRequest()
    fun onViewVipUserAgreementRequest()
    fun onViewAutoRenewAgreementRequest()
    fun onViewPrivacyPolicyRequest()
    fun onProductSelected(product: ShowcaseViewProduct)
}
