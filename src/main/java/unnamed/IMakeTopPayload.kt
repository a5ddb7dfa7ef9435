package unnamed

/** The order payload of a make-top purchase. */
typealias IMakeTopPayload = ru.lorrevio.client.core_module.products.showcase.makeTop.IMakeTopOrderPayload
