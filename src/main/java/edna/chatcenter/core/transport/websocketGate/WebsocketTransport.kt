/*
 * One socket per instance, opened by the first frame sent or by the reconnector, and dropped when
 * the server closes or fails it. Each outgoing method builds a data object that send wraps in a
 * frame. onFrame dispatches incoming frames by action. A device registration stores the token and
 * moves ChatState to DEVICE_REGISTERED, and a clientInfo answer moves it to
 * CLIENT_INFO_ANSWER_RECEIVED. Messages are stored in DatabaseHolder and then posted, while
 * statuses, attachments and typing go to ChatUpdateProcessor. A failure reports the error and
 * schedules a reconnect, and onOpen resets the reconnector.
 */
package edna.chatcenter.core.transport.websocketGate

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.SendMessageChatUser
import edna.chatcenter.core.main.Error
import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.transport.models.Attachment
import edna.chatcenter.core.utils.gson.AttachmentStateAdapter
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.transport.websocketGate.responses.BaseMessage
import edna.chatcenter.core.transport.websocketGate.responses.RegisterDeviceData
import edna.chatcenter.core.transport.websocketGate.responses.Status
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat's websocket to the server at the config's websocket address. Each frame is a JSON
 * object {"action": ..., "data": {...}}; a registered device gets the token that the REST calls
 * carry. A lost socket is reopened by the reconnector while the chat is started.
 */
class WebsocketTransport {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    /**
     * The getter calls CloseWebSocketConfigProvider() on each access rather than keeping the
     * config.
     */
    private val config: ChatConfigCore
        get() = CloseWebSocketConfigProvider()
    /**
     * Built once, on first use, from the config of that moment; an interval of 0 turns OkHttp's
     * pings off.
     */
    private val client: OkHttpClient by lazy {
        val wsConfig = config.networkConfig.wsConfig
        OkHttpClient.Builder()
            .pingInterval(if (wsConfig.pingEnabled) wsConfig.pingIntervalSeconds.toLong() else 0L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Written from the caller's thread and from OkHttp's listener threads, so it is volatile.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * True only between onOpen and the close or failure of the current socket.
     */
    val isConnected = AtomicBoolean(false)

    @Volatile
    var isChatStarted: Boolean = false

    /** The device address of the last registration; empty until the server answered one. */
    @Volatile
    var token: String = ""
        /**
         * Set only when a registerDevice frame arrives, and sent by registration as deviceAddress,
         * whatever value it holds then.
         */
        private set

    val logoutCorrelationId = MutableStateFlow<String?>(null)

    /**
     * Built lazily because it needs the config and this instance's callbacks. Reconnects go on
     * while the chat is started or the config keeps the socket active, and each one opens the
     * socket through openWebSocket.
     */
    val reconnector: WebSocketTransportReconnector by lazy {
        WebSocketTransportReconnector(
            config.networkConfig.wsConfig,
            scope,
            isChatStartedProvider = { isChatStarted || config.keepWebSocketActive },
            onWaitingReconnect = { LoggerEdna.info("[WS] Waiting to reconnect") },
            onReconnect = { openWebSocket() },
            onExhausted = { exception, code ->
                HandleReconnectExhaustedUiListenerProvider()
                    ?.networkErrorReceived(Error(code, exception?.message ?: ""))
            }
        )
    }

    /**
     * webSocket is set as soon as newWebSocket returns, before onOpen, so both checks are needed
     * to see a socket that is actually open.
     */
    fun isSocketActive(): Boolean = webSocket != null && isConnected.get()

    /** Opens the socket if needed and asks the server to register this device. */
    fun sendRegisterDevice(isPreregister: Boolean) {
        // ChatState is optional here: when the locator has none, the state does not change. A
        // preregistration never changes it.
        val chatState = LocatorContext.locator.resolveInstanceOrNull(ChatState::class)?.instance as? ChatState
        if (!isPreregister) chatState?.changeState(ChatStateEnum.REGISTERING_DEVICE)
        val user = TokenUserProvider()
        val data = JsonObject().apply {
            addProperty("clientId", user?.identifier)
            addProperty("clientName", user?.name)
            addProperty("preregister", isPreregister)
        }
        // OkHttp queues frames sent before the socket opens, so the first send may go out only
        // after the connection is made; the Boolean result of send is ignored.
        send(ACTION_REGISTER_DEVICE, data)
    }

    /**
     * Tells the server about the registered client (the environment message); its answer lets the
     * chat ask for the history. [isForce] registers the client again though nothing changed.
     */
    fun registration(isForce: Boolean) {
        val user = SendEnvironmentUserProvider()
        val data = JsonObject().apply {
            addProperty("clientId", user?.identifier)
            addProperty("clientName", user?.name)
            addProperty("deviceAddress", token)
            addProperty("force", isForce)
        }
        // The server's clientInfo answer is what onFrame turns into CLIENT_INFO_ANSWER_RECEIVED.
        send(ACTION_CLIENT_INFO, data)
    }

    /** Sends the user's answer [value] to the button survey [surveyId]. */
    fun sendSurveyAnswer(surveyId: String, value: Int) {
        val data = JsonObject().apply {
            addProperty("clientId", SendEnvironmentUserProvider()?.identifier)
            addProperty("surveyId", surveyId)
            addProperty("value", value)
        }
        send(ACTION_SURVEY_ANSWER, data)
    }

    /** Sends the user's location. */
    fun sendUserLocation(latitude: Double, longitude: Double) {
        val data = JsonObject().apply {
            addProperty("clientId", SendEnvironmentUserProvider()?.identifier)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        send(ACTION_LOCATION, data)
    }

    /** Sends the user's message with the paths of its uploaded file and quoted file. */
    fun sendMessage(userPhrase: UserPhrase, consultInfo: ConsultInfo?, filePath: String?, quoteFilePath: String?) {
        val user = SendMessageChatUser()
        val data = JsonObject().apply {
            addProperty("clientId", user?.identifier)
            addProperty("correlationId", userPhrase.id)
            addProperty("text", userPhrase.phraseText)
            addProperty("filePath", filePath)
            addProperty("quoteId", userPhrase.quote?.uuid)
            addProperty("quoteFilePath", quoteFilePath)
            addProperty("consultId", consultInfo?.id)
            addProperty("campaignChatId", userPhrase.campaignMessage?.chatId)
        }
        // Gson() does not serialize nulls, so a null value, such as a missing quoteId, is left out
        // of the frame rather than sent as null.
        send(ACTION_MESSAGE, data)
    }

    /** Tells the operator that the user is typing [input]. */
    fun sendUserTyping(input: String) {
        val data = JsonObject().apply {
            addProperty("clientId", SendUserTypingChatUserLookup()?.identifier)
            addProperty("text", input)
        }
        send(ACTION_TYPING, data)
    }

    /** Gives up reconnecting the lost socket; the next frame sent opens it again. */
    fun stopReconnection() {
        // Only the reconnector is reset; an open socket stays open.
        reconnector.resetOnIntentionallyClose()
    }

    /** Closes the socket on purpose: no reconnect follows. */
    fun forceCloseWebSocket() {
        // The reconnector is reset before the close.
        reconnector.resetOnIntentionallyClose()
        webSocket?.close(NORMAL_CLOSURE, EmptyForceCloseText())
        // The field is cleared at once, so the next send opens a new socket. The identity checks
        // in the listener then keep the closed socket's callbacks from touching the new one.
        webSocket = null
        isConnected.set(false)
    }

    private fun send(action: String, data: JsonObject): Boolean {
        val frame = JsonObject().apply {
            addProperty("action", action)
            add("data", data)
        }
        // When no socket exists, opening one here is what reconnects after a close.
        return (webSocket ?: openWebSocket()).send(gson.toJson(frame))
    }

    /**
     * Synchronized so that two sends racing on a missing socket open only one; the check inside
     * returns the socket the other caller set.
     */
    @Synchronized
    private fun openWebSocket(): WebSocket {
        webSocket?.let { return it }
        // The address is read from the config at each opening.
        val request = Request.Builder().url(config.transportConfig.websocket).build()
        return client.newWebSocket(request, Listener()).also { webSocket = it }
    }

    private fun onFrame(text: String) {
        // A frame that is not JSON is dropped. A missing or non-string action falls through to the
        // log branch, and missing data is parsed as an empty object below.
        val frame = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return
        val action = frame.get("action")?.takeIf { it.isJsonPrimitive }?.asString
        val data = frame.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        when (action) {
            ACTION_REGISTER_DEVICE -> {
                // The token is replaced on every registerDevice answer.
                token = DeviceAddressOrEmpty(gson.fromJson(data ?: JsonObject(), RegisterDeviceData::class.java))()
                val chatState = LocatorContext.locator.resolveInstanceOrNull(ChatState::class)?.instance as? ChatState
                chatState?.changeState(ChatStateEnum.DEVICE_REGISTERED)
            }
            ACTION_CLIENT_INFO -> {
                val chatState = LocatorContext.locator.resolveInstanceOrNull(ChatState::class)?.instance as? ChatState
                chatState?.changeState(ChatStateEnum.CLIENT_INFO_ANSWER_RECEIVED)
            }
            ACTION_MESSAGE -> {
                // resolveInstance throws IllegalStateException when the parser, DatabaseHolder or
                // ChatUpdateProcessor is not declared.
                val parser = LocatorContext.locator.resolveInstance(WebsocketMessageParser::class).instance as WebsocketMessageParser
                // A frame that the parser turns into null is dropped. Otherwise the item is
                // written to the database before it is posted.
                val chatItem = parser.format(gson.fromJson(data ?: JsonObject(), BaseMessage::class.java)) ?: return
                (LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder).putChatItems(listOf(chatItem))
                (LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor).postNewMessage(chatItem)
            }
            ACTION_STATUS -> {
                // Entries that fail to parse or that carry no status are dropped, and nothing is
                // posted when none remain.
                val statuses = data?.getAsJsonArray("statuses")
                    ?.mapNotNull { runCatching { gson.fromJson(it, Status::class.java) }.getOrNull() }
                    ?.filter { it.status != null }
                if (!statuses.isNullOrEmpty()) {
                    (LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor)
                        .postOutgoingMessageStatus(statuses)
                }
            }
            ACTION_ATTACHMENTS -> {
                // The field gson has no adapter for the attachment state, so a separate Gson is
                // built for each attachments frame.
                val attachmentsGson = GsonBuilder().registerTypeAdapter(AttachmentStateEnum::class.java, AttachmentStateAdapter()).create()
                val attachments = data?.getAsJsonArray("attachments")
                    ?.mapNotNull { runCatching { attachmentsGson.fromJson(it, Attachment::class.java) }.getOrNull() }
                if (!attachments.isNullOrEmpty()) {
                    (LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor)
                        .postAttachments(attachments)
                }
            }
            // Every typing frame posts true; its data is not read.
            ACTION_TYPING ->
                (LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor).postTyping(true)
            else -> LoggerEdna.info("[WS] Frame with action $action")
        }
    }

    private inner class Listener : WebSocketListener() {
        /**
         * Marks the socket as connected and resets the reconnector once the connection is made.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            isConnected.set(true)
            reconnector.resetOnConnected()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            onFrame(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // A callback from an older socket, such as one replaced after forceCloseWebSocket,
            // must not clear the current socket.
            if (this@WebsocketTransport.webSocket === webSocket) {
                isConnected.set(false)
                this@WebsocketTransport.webSocket = null
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LoggerEdna.error("[WS] Failure", t)
            if (this@WebsocketTransport.webSocket === webSocket) {
                isConnected.set(false)
                this@WebsocketTransport.webSocket = null
            }
            // 0 stands for a failure without an HTTP response, such as a failed connection.
            val code = response?.code ?: 0
            OnFailureUiListenerProvider()?.networkErrorReceived(Error(code, t.message ?: ""))
            // A reconnect is scheduled for every failure, including one from an older socket.
            reconnector.scheduleReconnect(TransportException(t.message), code)
        }
    }

    companion object {
        private const val ACTION_REGISTER_DEVICE = "registerDevice"
        private const val ACTION_MESSAGE = "message"
        private const val ACTION_TYPING = "typing"
        private const val ACTION_STATUS = "status"
        private const val ACTION_CLIENT_INFO = "clientInfo"
        private const val ACTION_ATTACHMENTS = "attachments"
        private const val ACTION_SURVEY_ANSWER = "surveyAnswer"
        private const val ACTION_LOCATION = "location"
        /**
         * 1000 is the WebSocket normal-closure code.
         */
        private const val NORMAL_CLOSURE = 1000

        /** Set when the server's settings ask to register the device at the first start. */
        @Volatile
        var isForceRegistration: Boolean = false

        /**
         * The JvmName keeps this function from clashing on the JVM with the getter of the
         * property, which has the same name.
         */
        @JvmName("isForceRegistrationNow")
        fun isForceRegistration(): Boolean = isForceRegistration
    }
}
