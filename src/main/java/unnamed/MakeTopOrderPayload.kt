package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.products.showcase.makeTop.MakeTopOrderPayload]. */
typealias MakeTopOrderPayload = ru.lorrevio.client.core_module.products.showcase.makeTop.MakeTopOrderPayload
