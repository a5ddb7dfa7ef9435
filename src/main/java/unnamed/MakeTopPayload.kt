package unnamed

/** The make-top purchase's payload (one unit, no parameters): the tree's MakeTopOrderPayload. */
typealias MakeTopPayload = ru.lorrevio.client.core_module.products.showcase.makeTop.MakeTopOrderPayload
