/*
 * Runs CometSocketClient against a MockWebServer to check its connection lifecycle callbacks and
 * its message delivery. The server queues one scripted response per handshake and hands its
 * server-side sockets to the test through a blocking queue. The test pumps the Robolectric main
 * looper, where the client's callbacks run. One test shows a failed open reported as interrupted
 * and a later reconnect reported as restored; the other shows a server close ending the connection
 * without a failure callback.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.socket

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.v2.network.api.comet.response.ChannelsDataResponse
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CometSocketClientTest {

    /**
     * JUnit makes a fresh instance for each test, so every test gets its own server, which the
     * test starts after queuing its responses and tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    // The client's callbacks come on the main looper; run it until the condition holds.
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is fixed once, so the whole wait is capped at WAIT_MS; each pass runs
        // pending main-looper work and then sleeps briefly so OkHttp's own threads can progress.
        val end = System.currentTimeMillis() + WAIT_MS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun reconnectsAfterAFailedOpenAndHandsOnMessages() {
        // onOpen runs on the mock server's thread, so the server-side socket reaches the test
        // thread through a thread-safe queue.
        val serverSockets = LinkedBlockingQueue<WebSocket>()
        // The first handshake fails; the reconnect one interval later is upgraded.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                serverSockets.add(webSocket)
            }
        }))
        server.start()

        val events = mutableListOf<String>()
        val client = CometSocketClient(OkHttpClient(), server.url("/").toString(), Gson())
        client.open(object : SocketClient.ConnectionListener {
            override fun onStart() { events += "start" }
            override fun onOpened() { events += "opened" }
            override fun onRestored() { events += "restored" }
            override fun onInterrupted() { events += "interrupted" }
            override fun onLost() { events += "lost" }
        })
        idleUntil { events.last() == "interrupted" }
        assertFalse(client.isOpened())
        // Advancing the looper clock by ten seconds lets the client's delayed reconnect run; the
        // second start and the restored callback come from that second, upgraded handshake.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idleUntil { client.isOpened() }
        assertEquals(listOf("start", "interrupted", "start", "restored"), events)

        val received = mutableListOf<Any?>()
        client.addDataListener(object : SocketClient.Callback<ICometResponse> {
            override fun onResponse(response: ICometResponse) { received += response }
            override fun onError(throwable: Throwable?) { received += throwable }
        })
        // Waits up to WAIT_MS for the upgraded server socket, which exists only after the
        // reconnect.
        val socket = serverSockets.poll(WAIT_MS, TimeUnit.MILLISECONDS)!!
        socket.send("""{"params":[]}""")
        socket.send("not json")
        // Messages arrive in send order: a JSON object with an empty params array becomes a
        // ChannelsDataResponse with no channels, and text that is not JSON reaches onError as a
        // Gson syntax exception.
        idleUntil { received.size == 2 }
        assertTrue((received[0] as ChannelsDataResponse).channelsData.isEmpty())
        assertTrue(received[1] is JsonSyntaxException)

        // Both ends are closed so that neither socket is left open when the server shuts down.
        client.close()
        socket.close(1000, null)
    }

    @Test
    fun aCloseFromTheServerClosesTheClient() {
        val serverSockets = LinkedBlockingQueue<WebSocket>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                serverSockets.add(webSocket)
            }
        }))
        server.start()

        val events = mutableListOf<String>()
        val client = CometSocketClient(OkHttpClient(), server.url("/").toString(), Gson())
        client.open(object : SocketClient.ConnectionListener {
            override fun onStart() { events += "start" }
            override fun onOpened() { events += "opened" }
            override fun onRestored() { events += "restored" }
            override fun onInterrupted() { events += "interrupted" }
            override fun onLost() { events += "lost" }
        })
        idleUntil { client.isOpened() }

        serverSockets.poll(WAIT_MS, TimeUnit.MILLISECONDS)!!.close(1000, null)
        idleUntil { !client.isOpened() }
        // Closed in answer to the server, not failed when the server gives up waiting.
        assertEquals(listOf("start", "opened"), events)
    }
}
