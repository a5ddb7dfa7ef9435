package unnamed

/** The photoline purchase's payload (photo id, amount, attached message): the tree's PhotolineOrderPayload. */
typealias PhotolinePurchase = ru.lorrevio.client.core_module.products.showcase.photoline.PhotolineOrderPayload
