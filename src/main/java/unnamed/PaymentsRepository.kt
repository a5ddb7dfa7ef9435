package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.billing.PaymentsRepository]. */
typealias PaymentsRepository = ru.lorrevio.client.v2.billing.PaymentsRepository
