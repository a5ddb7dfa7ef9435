/*
 * Reacts to a ConfigLoadedEvent. On success it asks the websocket transport to register the
 * device; on failure it reports a localized TransportException through the controller's update
 * processor. The optional callback runs afterwards in both cases.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.state.ConfigLoadedEvent
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.R

// Callback, вызываемый после загрузки конфига
internal class ConfigLoadedHandler(
    private val isForceRegister: Boolean,
    private val controller: ChatController,
    private val callback: Function0<Unit>?
) : Function1<ConfigLoadedEvent, Unit> {

    override fun invoke(event: ConfigLoadedEvent) {
        if (event.isSuccessful) {
            // lazy caches the first lookup, even a null one, so both transportOf calls below share
            // one locator resolution.
            val lazyTransport: Lazy<WebsocketTransport?> = lazy(LoadConfigTransportProvider)
            val transport = transportOf(lazyTransport)
            LoggerEdna.info("Конфиг загружен успешно. Transport is null = ${transport == null}")
            LoggerEdna.info("Отправляю запрос на регистрацию устройства")
            // Forced registration is requested only while the chat view is not started: with
            // isForceRegister true and the view started, false is sent. A null transport skips the
            // request.
            transportOf(lazyTransport)?.sendRegisterDevice(
                isForceRegister && !controller.isViewStarted()
            )
        } else {
            val exception =
                TransportException(controller.appContext.getString(R.string.ecc_settings_not_loaded))
            LoggerEdna.error("Ошибка загрузки конфига: $exception")
            controller.chatUpdateProcessor.postError(exception)
        }
        callback?.invoke()
    }

    private fun transportOf(lazyTransport: Lazy<WebsocketTransport?>): WebsocketTransport? {
        return lazyTransport.value
    }
}
