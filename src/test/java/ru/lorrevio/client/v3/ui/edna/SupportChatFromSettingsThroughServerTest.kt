package ru.lorrevio.client.v3.ui.edna

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.visual.fragments.ChatFragment
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.network.api.feature.Feature
import unnamed.EdnaFragment

/**
 * The settings' "Support", from the launcher's account tab, where the server turns the support chat on for the
 * account (its features, which the launcher's start-up commands load from the stand-in, show the item): it opens the
 * app's support chat screen (EdnaFragment; before, the support form) on the chat server that the app's settings name
 * (a chat server on this machine, as the chat SDK's own tests run it), signed in with the stand-in's client data for
 * the account; a message typed there reaches that server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SupportChatFromSettingsThroughServerTest {

    private val server = BackendServer()
    private val chatServer = MockWebServer()
    private val frames = LinkedBlockingQueue<String>()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServers() {
        (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)?.forceCloseWebSocket()
        chatServer.shutdown()
        server.stop()
    }

    private fun startChatServer() {
        val socket = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
                if (text.contains("\"registerDevice\"")) webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        chatServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socket)
            }
        }
        chatServer.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @Test
    fun supportOpensTheSupportChatAndATypedMessageReachesTheChatServer() {
        GcmManager.instance = null
        startChatServer()
        server.state.tx { server.state.features += Feature.EDNA.id.toInt() }
        val component = signIn(server)
        component.appSettingsProvider.get().ednaHost = "127.0.0.1:${chatServer.port}"
        val me = server.state.findByLogin("anna@example.org")!!

        val (_, settings) = FromTheLauncher.openSettings()
        FromTheLauncher.tap(settings, app.getString(R.string.support))
        val host = FromTheLauncher.started("the support chat") as FragmentActivity
        val chat = waitFor("the chat screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is EdnaFragment }
                ?.childFragmentManager?.fragments?.firstOrNull { it is ChatFragment && it.view != null }
        }
        chat.requireView().findViewById<EditText>(edna.chatcenter.ui.R.id.inputEditView)!!.setText("Hello, support")
        waitFor("the send button") { chat.requireView().findViewById<Button>(edna.chatcenter.ui.R.id.sendMessage)!!.takeIf { it.isEnabled } }.performClick()

        // Typing is told to the server as it goes; the sent message is a frame of its own.
        val sent = waitFor("the message on the chat server") { frames.firstOrNull { "Hello, support" in it && "\"typing\"" !in it } }
        assertTrue(sent, "\"clientId\":\"${me.id}\"" in sent)
    }
}
