/*
 * Turns transport exceptions into UI feedback, but only while the chat view is started. A
 * send-message failure that arrives after the client info answer only marks the matching message
 * as failed. Every other exception can show an error view. It then clears the pending quote
 * highlight, stops websocket reconnection, resets the reconnecting and consult-searching flags,
 * refreshes operator info and logs the exception.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.serviceLocator.core.injectNullable
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.transport.NetworkException
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.visual.uiStyle.getFlows
import kotlinx.coroutines.flow.FlowCollector

internal class ChatControllerTransportExceptionCollector(
    private val controller: ChatController,
) : FlowCollector<TransportException> {
    override suspend fun emit(value: TransportException) {
        // Exceptions that arrive while the view is not started are ignored completely: no state is
        // reset and nothing is logged.
        if (controller.isViewStarted()) {
            // Handle SEND_MESSAGE transport exceptions: show error indicator
            if (controller.chatState.currentState == ChatStateEnum.CLIENT_INFO_ANSWER_RECEIVED) {
                val taskDescription =
                    value.message
                // The exception message serves as a task label, and the test is a prefix match, so
                // any message that begins with SEND_MESSAGE counts.
                if (taskDescription != null && taskDescription.startsWith("SEND_MESSAGE")) {
                    value.correlationId?.let { correlationId ->
                        if (correlationId.isNotBlank()) {
                            controller.fragment
                                ?.get()
                                ?.setMessageState(value.correlationId, null, MessageStatus.FAILED)
                        }
                    }
                    // This returns even when the correlation id is null or blank, so a send
                    // failure never shows the error view or resets reconnection.
                    return
                }
            }
            if (value is NetworkException) {
                val errorMessageResId =
                    getFlows(controller.appContext)
                        .chatFlow.errorScreenMessage
                        .networkErrorText
                val errorMessage = controller.appContext.getString(errorMessageResId)
                controller.fragment?.get()?.showErrorView(errorMessage)
            } else if (controller.fragment?.get()?.isStarted == true) {
                controller.fragment?.get()?.showErrorView(value.message)
            }

            // Clear pending highlight quote
            controller.pendingHighlightQuote = null

            val transport: WebsocketTransport? by injectNullable()
            transport?.stopReconnection()
            controller.isReconnecting = false
            controller.consultWriter.setSearchingConsult(false)
            controller.updateOperatorInfo()
            LoggerEdna
                .error("subscribeToTransportException ", value)
        }
    }
}
