package unnamed

/**
 * The order a showcase presents to the user: its order and service, the amount of the selected
 * product, whether it renews, and the notice to show when the native payment has an issue.
 */
interface ShowcaseData {
    val orderId: String
    val serviceId: String
    val amount: Int
    val renewable: Boolean
    val nativePaymentIssueNotice: String?
}
