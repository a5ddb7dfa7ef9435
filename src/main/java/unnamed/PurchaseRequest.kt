package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseRequest]. */
typealias PurchaseRequest = ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseRequest
