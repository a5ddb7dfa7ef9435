/*
 * Drives the chat screen from chat state events. It first mirrors the reconnecting flag into the
 * input, then checks that the library's APIs can be resolved, then reacts by state. Fragment and
 * timer work runs on the main dispatcher, while websocket registration runs on IO. Non-timeout
 * events can switch to the end-of-chat page and schedule the websocket close. Timeout events with
 * a started view show an error and stop there. DEVICE_REGISTERED shows the input and registers the
 * device, and CLIENT_INFO_ANSWER_RECEIVED starts history loading.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.rest.queries.BackendApi
import edna.chatcenter.core.rest.queries.DatastoreApi
import edna.chatcenter.core.serviceLocator.core.inject
import edna.chatcenter.core.serviceLocator.core.injectNullable
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.state.ChatStateEvent
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString
import edna.chatcenter.ui.visual.fragments.ChatFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ChatStateEmitter(
    private val controller: ChatController,
    private val launchScope: CoroutineScope
) : FlowCollector<ChatStateEvent> {
    override suspend fun emit(event: ChatStateEvent) {
        // The reconnecting flag is applied before any early return, so the input reflects it even
        // when the rest of the event is ignored.
        controller.isReconnecting = event.isReconnecting
        if (controller.isReconnecting) {
            controller.fragment?.get()?.setInputReconnectingState()
        } else {
            controller.refreshUserInputState()
        }

        // Enum comparison uses declaration order, so every state declared from DEVICE_REGISTERED
        // onward counts as registered.
        val isDeviceRegistered = event.state >= ChatStateEnum.DEVICE_REGISTERED
        val webSocketCloseScheduled = controller.chatState.isWebSocketCloseScheduled
        // Once the device is registered and a websocket close is already scheduled, the event is
        // dropped after the input update.
        if (!controller.isControllerActive || !launchScope.isActive || (isDeviceRegistered && webSocketCloseScheduled)) return
        // In demo mode, any state that is not the last observable one jumps straight to
        // HISTORY_LOADED, skipping the real loading sequence.
        if (controller.demoModeProvider.isDemoModeEnabled && !event.state.isLastObservableState()) {
            controller.chatState.changeState(ChatStateEnum.HISTORY_LOADED)
            return
        }
        LoggerEdna.info("ChatState name: ${event.state.name}, isTimeout: ${event.isTimeout}")

        try {
            val backendApi by inject<BackendApi>()
            val datastoreApi by inject<DatastoreApi>()
            // Resolving the dependencies fails when the library has not been initialized
            backendApi
            datastoreApi
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            controller.chatUpdateProcessor.postError(TransportException(controller.appContext.getString(R.string.ecc_errors_library_not_init)))
            return
        }

        // Runs only for non-timeout, non-final states while the fragment shows no error view. A
        // missing fragment makes the comparison false and skips the block.
        if (!event.isTimeout && !event.state.isLastObservableState() && controller.fragment?.get()?.isErrorViewNotVisible() == true) {
            withContext(Dispatchers.Main) {
                if (event.state >= ChatStateEnum.DEVICE_REGISTERED) {
                    controller.chatState.clearTimer()
                    // Reaching DEVICE_REGISTERED stops the state timer and schedules the websocket
                    // close.
                    controller.scheduleWebSocketClose()
                }
                val showEndOfChatView = controller.clientSettingsProcessor.currentAttributes().chatState?.endOfChatPageScreen == true
                LoggerEdna.debug("ChatController setOnEndOfChatCallback showEndOfChatView: $showEndOfChatView")
                LoggerEdna.debug("ChatController setOnEndOfChatCallback event.isTimeout: ${event.isTimeout}")
                LoggerEdna.debug("ChatController setOnEndOfChatCallback event.state: ${event.state}")
                LoggerEdna.debug("ChatController onPause fragment: ${controller.fragment?.get() != null}")
                // From REGISTERING_DEVICE onward, the end-of-chat page appears when the client
                // attributes ask for it. The state moves to END_OF_CHAT before the page is shown,
                // and syncing then stops.
                if (event.state >= ChatStateEnum.REGISTERING_DEVICE && showEndOfChatView && controller.fragment?.get() != null) {
                    controller.chatState.changeState(ChatStateEnum.END_OF_CHAT)
                    controller.fragment?.get()?.showEndOfChat()
                    controller.stopFromSync()
                }
            }
        }

        // Timeouts are handled here only with a started view, and this branch returns. A timeout
        // with a stopped view falls through to the state switch below.
        if (event.isTimeout && !event.state.isLastObservableState() && controller.isViewStarted) {
            val message = when {
                // States strictly between LOGGING_IN and REGISTERING_DEVICE report that settings
                // were not loaded. The fragment check tests the reference holder, not the fragment
                // inside it.
                event.state > ChatStateEnum.LOGGING_IN &&
                        event.state < ChatStateEnum.REGISTERING_DEVICE &&
                        controller.fragment != null -> {
                    controller.appContext.getString(R.string.ecc_settings_not_loaded)
                }

                // From START_HISTORY_LOADING up to, but not including, HISTORY_LOADED, the history
                // load error is used.
                event.state >= ChatStateEnum.START_HISTORY_LOADING &&
                        event.state < ChatStateEnum.HISTORY_LOADED &&
                        controller.fragment != null -> {
                    controller.appContext.getString(R.string.ecc_error_when_history_load)
                }

                else -> {
                    // Any other state gets the generic timeout text from the fragment, or the
                    // built-in string when that lookup yields null. The current state is appended
                    // in parentheses.
                    val timeoutMessage = controller.fragment?.get()?.safeGetString(R.string.ecc_alert_timeout_message)
                        ?: "Превышен интервал ожидания для запроса"
                    "$timeoutMessage (${controller.chatState.currentState})"
                }
            }

            withContext(Dispatchers.Main) {
                controller.showError(message)
                controller.chatState.clearTimer()
            }

            return
        }

        when (event.state) {
            ChatStateEnum.DEVICE_REGISTERED -> {
                // A pending logout skips the whole registration step.
                if (controller.chatState.isLogoutScheduled) return
                withContext(Dispatchers.Main) {
                    if (event.state >= ChatStateEnum.DEVICE_REGISTERED) controller.chatState.clearTimer()
                    // join waits for the input to appear before the location is sent and the input
                    // state is refreshed.
                    controller.showInput().join()
                    controller.sendUserLocation()

                    controller.refreshUserInputState()
                    controller.updateLastReadTimestampIfNeeded()
                }

                // When no transport is resolved, the safe call below skips registration.
                val wsTransport by injectNullable<WebsocketTransport>()
                // Registration is forced only while no chat screen is started
                val isForce = WebsocketTransport.isForceRegistration()
                        && ChatFragment.instances.all { it.get()?.isStarted() != true }
                withContext(Dispatchers.IO) {
                    // Registration failures are swallowed, except cancellation, which is rethrown
                    // so the collector stops normally.
                    runCatching {
                        wsTransport?.registration(isForce)
                    }.onFailure {
                        if (it is CancellationException) throw it
                    }
                }
            }

            ChatStateEnum.CLIENT_INFO_ANSWER_RECEIVED -> {
                // The state moves to START_HISTORY_LOADING before the message load is requested.
                controller.chatState.changeState(ChatStateEnum.START_HISTORY_LOADING)
                controller.callLoadMessagesState()
            }

            else -> {}
        }
    }
}
