package unnamed

/**
 * A service showcase's order data (order, service, amount, showcase type, renewal): the
 * AdvancedShowcaseInfo the sales screens' view models publish.
 */
typealias AdvancedShowcaseData = AdvancedShowcaseInfo
