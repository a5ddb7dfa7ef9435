/*
 * Builds an event through BtpEvent.BtpEventFactory with the controller and three string parameters
 * under the keys service, operation and context. prepareRequest returns the built event, while
 * execute builds one and calls reset on it at once.
 */
package unnamed

import ru.lorrevio.client.v3.domain.controller.BtpStatSender

class StatRequestFactory(
    val controller: BtpStatSender
) : StatRequestApi {

    fun buildRequest(
        serviceName: String,
        operation: String,
        contextName: String
    ): Resettable = BtpEvent.BtpEventFactory()
        .withController(controller)
        .setParameter("service", serviceName)
        .setParameter("operation", operation)
        .setParameter("context", contextName)
        .build() as Resettable

    override fun execute(
        serviceName: String,
        operation: String,
        contextName: String
    ) {
        buildRequest(serviceName, operation, contextName)
            .reset()
    }

    override fun prepareRequest(
        serviceName: String,
        operation: String,
        contextName: String
    ): Resettable {
        return buildRequest(serviceName, operation, contextName)
    }

    companion object {
        val statControllerId = BtpStatSender.BATCH_SIZE
    }
}
