/*
 * Reacts to a loaded configuration in two steps: it decides whether to force device registration
 * over the websocket, then replaces the chat-state subscription that moves an opened chat into the
 * waiting-for-operator or open state. Each socket flag is taken from the server response first,
 * then from the local config, then defaults to false. Any earlier subscription stored on
 * chatCenterCore is cancelled before a new one is launched on Dispatchers.IO, so repeated config
 * events leave one collector running. The shared state is chatCenterCore.chatStateSubscription,
 * activeProfile, waitingOperatorLambdaSet and the static WebsocketTransport.isForceRegistration.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.state.ConfigLoadedEvent
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

internal class PerformAuthorizeConfigListener(
    private val isSocketShouldBeOpenedIfDeviceAddrIsNull: Boolean,
    private val chatCenterCore: ChatCenterCore,
    private val configDelegate: Lazy<ChatConfigCore?>,
    private val transportDelegate: Lazy<WebsocketTransport>,
    private val chatStateDelegate: Lazy<ChatState>,
) : (ConfigLoadedEvent) -> Unit {
    override fun invoke(configLoadedEvent: ConfigLoadedEvent) {
        val updatedSettings = configLoadedEvent.response?.body()
        val channelSettings = updatedSettings?.channel
        // The channel value from the server wins over local config. For example, a null channel
        // with keepWebSocketActive true in config gives true.
        val keepSocketActive = channelSettings?.keepSocketActive
            ?: configDelegate.value?.keepWebSocketActive ?: false
        val keepSocketActiveDuringOperatorSession =
            channelSettings?.keepSocketActiveDuringOperatorSession
                ?: configDelegate.value?.keepSocketActiveDuringOperatorSession
                ?: false
        val socketShouldBeOpen = keepSocketActive || keepSocketActiveDuringOperatorSession
        // Re-registration is needed only when the socket should be open but the transport reports
        // it as inactive.
        val shouldReRegisterDevice = socketShouldBeOpen && transportDelegate.value.isSocketActive().not()
        /**
         * Если окно чата не открыто, а сокет должен быть открыт (или это разрешено без адреса устройства),
         * то регистрируем устройство принудительно
         */
        val shouldOpenSocket =
            chatStateDelegate.value.isChatWindowActive()
                .not() && configLoadedEvent.registerAtFirstStart &&
                (shouldReRegisterDevice || isSocketShouldBeOpenedIfDeviceAddrIsNull)
        // Registration is forced only after a successful load. The state changes to
        // REGISTERING_DEVICE before the register request is sent.
        if (configLoadedEvent.isSuccessful && shouldOpenSocket) {
            LoggerEdna.info("Произвожу форс регистрацию")
            chatStateDelegate.value.changeState(
                ChatStateEnum.REGISTERING_DEVICE,
            )
            transportDelegate.value.sendRegisterDevice(true)
        }
        val clientSession = updatedSettings?.settings
        // This flag is written on every event, including failed ones. A missing settings block
        // resets it to false.
        WebsocketTransport.isForceRegistration = clientSession?.registerAtFirstStart ?: false
        chatCenterCore.chatStateSubscription?.cancel()
        chatCenterCore.chatStateSubscription = CoroutineScope(Dispatchers.IO).launch {
            chatStateDelegate.value.stateFlow
                .map { (prevState, currentState) ->
                    val chatStateWasRegistered = prevState != ChatStateEnum.CHAT_IS_OPEN
                    val chatStateIsOpened = currentState == ChatStateEnum.CHAT_IS_OPEN
                    if (chatStateWasRegistered
                        && chatStateIsOpened
                        && chatCenterCore.activeProfile != null
                    ) {
                        val waitingOperatorLambdaSet = chatCenterCore.waitingOperatorLambdaSet
                        // The pair carries the number of pending waiting-operator lambdas at the
                        // moment of the transition.
                        val waitingOperatorSize = waitingOperatorLambdaSet.size
                        true to waitingOperatorSize
                    } else null
                }
                .collect { extra ->
                    val (isAuthorised, waitingOperatorSize) = extra ?: return@collect
                    // Nothing changes while the chat window is inactive. With 2 waiting lambdas
                    // the state becomes WAITING_FOR_OPERATOR. With 0 it becomes CHAT_IS_OPEN, and
                    // that change is skipped if the chat is already open.
                    when {
                        chatStateDelegate.value.isChatWindowActive().not() -> {}
                        !isAuthorised -> {}
                        waitingOperatorSize > 0 -> chatStateDelegate.value
                            .changeState(ChatStateEnum.WAITING_FOR_OPERATOR)

                        else -> chatStateDelegate.value.changeState(
                            targetState = ChatStateEnum.CHAT_IS_OPEN,
                            skipIfIsAlreadyInTargetState = true,
                        )
                    }
                }
        }
    }
}
