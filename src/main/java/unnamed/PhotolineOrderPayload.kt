package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.products.showcase.photoline.PhotolineOrderPayload]. */
typealias PhotolineOrderPayload = ru.lorrevio.client.core_module.products.showcase.photoline.PhotolineOrderPayload
