package unnamed

/**
 * What its only importer, ru.lorrevio.client.billing.PaymentsRepositoryImpl, implements beside
 * [PaymentService] (through BasePaymentsRepository): the coroutine payment service. The LiveData
 * repository of the older screens is [ru.lorrevio.client.v2.billing.PaymentsRepository].
 */
interface PaymentsRepository : PaymentService
