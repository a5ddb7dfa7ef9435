package edna.chatcenter.core.main

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS

/**
 * The core as the app starts it: init puts the configured transport and REST client into the
 * locator, authorize registers the device over the websocket, and the history and the incoming
 * messages come from the server of the config (a local one here).
 */
@RunWith(RobolectricTestRunner::class)
class ChatCenterCoreTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and its own recorded
     * requests.
     */
    private val server = MockWebServer()
    /**
     * Frames sent by the client, in order; a blocking queue because the listener runs on the
     * server's threads while the test polls from its own.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * The server end of the socket, kept from onOpen so a test can push frames to the client.
     */
    private var socket: WebSocket? = null

    @Volatile
    private var historyBody = """{"messages":[]}"""

    @Before
    fun setUp() {
        val socketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                socket = webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
                // The reply's deviceAddress becomes the transport's token; without this answer
                // startCore waits the full WAIT_MS and the token checks fail.
                if (text.contains("\"registerDevice\"")) {
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the client's close completes the close handshake, so the socket shuts
                // down when the client ends it.
                webSocket.close(code, null)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody(historyBody)
                "/config" -> MockResponse().setBody("""{"channel":{"historyLoadingCount":7,"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        // Port 0 lets the system pick a free port; startCore reads it back from server.port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
            ?.forceCloseWebSocket()
        server.shutdown()
    }

    private fun startCore(): WebsocketTransport {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The base address of the local server, which the transport config below uses for all of
        // its requests.
        val host = "http://127.0.0.1:${server.port}/"
        val core = ChatCenterCore(context)
        core.init("provider-1", "marker", ChatConfigCore(ChatTransportConfig(host), ChatNetworkConfig()), "test")
        core.authorize(ChatUser("client-1", "Client"), null)
        // authorize has started the registration; the transport is taken from the locator, where
        // init placed it.
        val transport = LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
        val deadline = System.currentTimeMillis() + WAIT_MS
        // Polls every 20 ms until the token is set or WAIT_MS has passed; the tests then assert
        // the token, so a missing registration fails there instead of hanging.
        while (transport.token.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return transport
    }

    @Test
    fun authorizeRegistersTheDeviceAndLoadsConfigAndHistoryFromTheConfiguredServer() {
        historyBody = (
            """{"messages":[
                {"sentAt":"2026-01-02T10:00:00.000Z","content":{"type":"MESSAGE","text":"Answer","operatorId":"op-1","operatorName":"Anna","messageId":"m-2"}},
                {"sentAt":"2026-01-01T10:00:00.000Z","content":{"type":"MESSAGE","text":"Question","correlationId":"c-1","messageId":"m-1"}},
                {"sentAt":"2026-01-01T11:00:00.000Z","content":{"type":"THREAD_CLOSED"}}
            ],"hasThread":true}"""
        )
        val transport = startCore()

        assertEquals("device-1", transport.token)
        // The first recorded frame is the registration, which must carry the id of the user given
        // to authorize.
        val register = frames.poll(WAIT_MS, TimeUnit.MILLISECONDS)
        assertTrue(register, register.contains("\"clientId\":\"client-1\""))

        val restQueries = LocatorContext.locator.resolveInstance(RestQueries::class).instance as RestQueries
        val deadline = System.currentTimeMillis() + WAIT_MS
        // ChannelSettings appears in the locator once the config is loaded; waiting for it makes
        // sure the history request below uses the config's page size.
        while (LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val page = restQueries.loadHistory(null, false, HashMap())!!

        // The request count is read once and that many requests are taken, including the socket
        // upgrade; the single() calls below then require exactly one /history and one /config
        // among them.
        val requests = List(server.requestCount) { server.takeRequest(WAIT_MS, TimeUnit.MILLISECONDS)!! }
        val history = requests.single { it.requestUrl!!.encodedPath == "/history" }
        // The history request carries the device address from registration as its client token.
        assertEquals("device-1", history.getHeader("X-Client-Token"))
        // The config is requested with the provider id given to init.
        assertEquals("provider-1", requests.single { it.requestUrl!!.encodedPath == "/config" }.requestUrl!!.queryParameter("providerUid"))
        // The channel's page size from the loaded config is the one the history request asks for.
        assertEquals("7", history.requestUrl!!.queryParameter("count"))
        val items = page.items!!
        // Three entries become two items: the THREAD_CLOSED entry yields no chat item.
        assertEquals(2, items.size)
        // Items are ordered by sentAt, so the question, listed second but sent earlier, comes
        // first; a user phrase takes its correlationId as its id.
        assertEquals("Question", (items[0] as UserPhrase).phraseText)
        assertEquals("c-1", (items[0] as UserPhrase).id)
        assertEquals("Anna", (items[1] as ConsultPhrase).consultName)
        // hasThread comes from the page's own field.
        assertTrue(page.hasThread)
    }

    @Test
    fun anIncomingMessageIsStoredAndPostedToTheChat() = runBlocking {
        val transport = startCore()
        assertEquals("device-1", transport.token)
        val processor = LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
        // UNDISPATCHED runs the collector on this thread until first() suspends, so it is
        // collecting before the frame is sent and cannot miss the message; withTimeout limits the
        // wait to WAIT_MS.
        val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(WAIT_MS) { processor.newMessageFlow.first() } }

        // socket was set in onOpen, which has run by the time the token is set.
        socket!!.send(
            """{"action":"message","data":{"sentAt":"2026-01-03T09:30:00.000Z",
                "content":{"type":"MESSAGE","text":"Hello","operatorId":"op-1","operatorName":"Anna","messageId":"m-3"}}}"""
        )

        val item: ChatItem = received.await()
        assertEquals("Hello", (item as ConsultPhrase).phraseText)
        val database = LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
        // Reading back from the database shows the message was also stored, its messageId kept as
        // backendMessageId.
        val stored = database.getChatItems(0, 100).filterIsInstance<ConsultPhrase>()
        assertTrue(stored.any { it.backendMessageId == "m-3" && it.phraseText == "Hello" })
    }
}
