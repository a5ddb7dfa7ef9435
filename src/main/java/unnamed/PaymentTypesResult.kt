package unnamed

/**
 * An order's payment types as ServiceSalesController.getPaymentTypes delivers them: the tree's
 * [ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList].
 */
typealias PaymentTypesResult = ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList
