package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentTypesResponse]. */
typealias PaymentTypesResponse = ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentTypesResponse
