package edna.chatcenter.ui.visual.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.utils.getErrorStringResByCode
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.activities.ChatActivity
import edna.chatcenter.ui.visual.activities.ImagesActivity
import edna.chatcenter.ui.visual.controllers.ChatController
import edna.chatcenter.ui.visual.fragments.emitFileDescription
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS

/**
 * The chat screen as the SDK opens it: after init, its chat activity shows the chat fragment with
 * the input field, bound to the controller that init registered.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCenterUITest {

    @Test
    fun initThenTheChatActivityShowsTheChatScreenWithItsInputField() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig()))

        // The controller and chat state are already in the locator after init, before any screen
        // exists.
        val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
        val chatState = LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
        // setup() takes the activity through create, start and resume, which attaches the chat
        // fragment and starts the controller's view.
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup()

        // getChatActivity returns the very activity Robolectric built.
        assertSame(activity.get(), chatCenter.getChatActivity())
        val fragment = chatCenter.getChatFragment()
        assertNotNull(fragment)
        val input = fragment!!.requireView().findViewById<EditText>(R.id.inputEditView)!!
        assertTrue(input.isShown)
        assertTrue(input.isEnabled)
        // The controller holds the fragment through a reference whose get() must return the
        // fragment that is on screen.
        assertSame(fragment, controller.fragment?.get())
        assertTrue(controller.isViewStarted())
        // The chat window counts as active while the activity is started; stopping it turns that
        // off.
        assertTrue(chatState.isChatWindowActive())

        activity.stop()
        assertFalse(chatState.isChatWindowActive())
    }

    @Test
    fun typingInTheInputFieldTellsTheServerOverTheSocket() {
        val frames = LinkedBlockingQueue<String>()
        val server = MockWebServer()
        // The only queued response is a websocket upgrade, and its listener records every frame
        // the client sends.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        // Port 0 lets the system pick a free port, read back through server.port for the config.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            // The user is put into the locator directly instead of through authorize, so frames
            // from the input carry client-1 without a registration exchange.
            LocatorContext.locator.addService(edna.chatcenter.core.serviceLocator.core.toService { ChatUser("client-1", "Client") })
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            // 600 ms of looper time let the screen start and the socket connect before anything is
            // typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

            val input = chatCenter.getChatFragment()!!.requireView().findViewById<EditText>(R.id.inputEditView)!!
            // Setting the text is enough to raise the typing notice; the looper run sends it.
            input.setText("Hello")
            shadowOf(Looper.getMainLooper()).idle()

            // poll waits up to WAIT_MS; the first recorded frame must be the typing one, carrying
            // the typed text and the user's id.
            val frame = frames.poll(WAIT_MS, TimeUnit.MILLISECONDS)
            assertNotNull(frame)
            assertTrue(frame, frame.contains("\"action\":\"typing\""))
            assertTrue(frame, frame.contains("\"text\":\"Hello\"") && frame.contains("\"clientId\":\"client-1\""))
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aTypedMessageSentWithTheSendButtonReachesTheServerAndClearsTheInput() {
        val frames = LinkedBlockingQueue<String>()
        val server = MockWebServer()
        // As in the typing test, the one queued upgrade's listener records each frame the client
        // sends.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            // The user comes from the locator, so the sent message carries client-1.
            LocatorContext.locator.addService(edna.chatcenter.core.serviceLocator.core.toService { ChatUser("client-1", "Client") })
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

            val view = chatCenter.getChatFragment()!!.requireView()
            val input = view.findViewById<EditText>(R.id.inputEditView)!!
            input.setText("Hello there")
            // Running the looper after the text change enables the send button before it is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle()
            view.findViewById<Button>(R.id.sendMessage)!!.performClick()

            var sent: String? = null
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Each round advances the looper 50 ms and waits up to 50 ms for a frame; typing
            // frames, which the text change also sent, are skipped until the message frame arrives
            // or the deadline passes.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val frame = frames.poll(50, TimeUnit.MILLISECONDS) ?: continue
                if (!frame.contains("\"action\":\"typing\"")) sent = frame
            }
            assertNotNull(sent)
            assertTrue(sent, sent!!.contains("\"text\":\"Hello there\"") && sent.contains("\"clientId\":\"client-1\""))
            // A message that went out leaves the input field empty.
            assertTrue(input.text.isEmpty())
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun theSendButtonIsEnabledOnlyWithTextOrAnAttachedFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        // No server is needed: only the button's state follows the input.
        chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig()))
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chatCenter.getChatFragment()!!
        val input = fragment.requireView().findViewById<EditText>(R.id.inputEditView)!!
        val send = fragment.requireView().findViewById<Button>(R.id.sendMessage)!!

        // With an empty input and no file the send button starts disabled.
        assertFalse(send.isEnabled)
        input.setText("Hi")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        // Clearing the text disables it again.
        input.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)

        // emitFileDescription suspends, so runBlocking runs it here; a file with no URI attached
        // to an empty input is enough to enable sending.
        runBlocking { fragment.emitFileDescription(FileDescription("client-1", null, 10, 1L)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
    }

    @Test
    fun withVoiceRecordingOnAnEmptyInputOffersTheVoiceButtonInPlaceOfSend() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        chatCenter.init(
            "provider-1",
            ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig(), voiceRecordingEnabled = true)
        )
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val view = chatCenter.getChatFragment()!!.requireView()
        val send = view.findViewById<Button>(R.id.sendMessage)!!
        val voice = view.findViewById<View>(R.id.recordButton)!!

        // With an empty input the record button is shown and the send button is not.
        assertTrue(voice.isShown)
        assertFalse(send.isShown)
        view.findViewById<EditText>(R.id.inputEditView)!!.setText("Hi")
        shadowOf(Looper.getMainLooper()).idle()
        // Any text swaps them: send shows and the record button hides.
        assertTrue(send.isShown)
        assertFalse(voice.isShown)
    }

    @Test
    fun anOperatorMessageFromTheServerShowsInTheChatList() {
        var socket: WebSocket? = null
        val server = MockWebServer()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    // The socket is kept only once the client registers, so a non-null socket
                    // means registration has happened.
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                // Answering clientInfo lets the controller go on to load the history, which it
                // holds back until then.
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            // authorize starts the registration that the listener answers.
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val list = chatCenter.getChatFragment()!!.requireView().findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waiting for both registration and the start-up history keeps the pushed message
            // apart from the initial load.
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(controller.isHistoryLoadedAfterStart())

            socket!!.send(
                """{"action":"message","data":{"sentAt":"2026-01-03T09:30:00.000Z",
                    "content":{"type":"MESSAGE","text":"Hello from Anna","operatorId":"op-1","operatorName":"Anna","messageId":"m-7"}}}"""
            )
            // Uses the same deadline as the wait above, so the whole test is bounded by WAIT_MS.
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(1, list.adapter!!.itemCount)
            // Measuring and laying out at 480 by 800 creates the row, whose view is a TextView
            // holding the message text.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            assertEquals("Hello from Anna", (list.getChildAt(0) as TextView).text.toString())
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun theDeliveryStateThatTheServerReportsReachesTheSentMessageInTheChatList() {
        val server = MockWebServer()
        // The queued upgrade's listener answers only message frames; registration and other frames
        // get no reply.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (!text.contains("\"action\":\"message\"")) return
                // The correlationId that the client put in its own frame is read out and echoed in
                // the status, which is how the client finds its phrase.
                val correlationId = Regex("\"correlationId\":\"([^\"]+)\"").find(text)!!.groupValues[1]
                // The status reports SENT for that correlationId and gives the message a server
                // id.
                webSocket.send(
                    """{"action":"status","data":{"statuses":[{"correlationId":"$correlationId","messageId":"m-9","status":"SENT"}]}}"""
                )
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            // The user comes from the locator, as in the other tests without authorize.
            LocatorContext.locator.addService(edna.chatcenter.core.serviceLocator.core.toService { ChatUser("client-1", "Client") })
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            // 600 ms of looper time let the socket connect before the message is typed and sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val fragment = chatCenter.getChatFragment()!!
            fragment.requireView().findViewById<EditText>(R.id.inputEditView)!!.setText("Is it there?")
            shadowOf(Looper.getMainLooper()).idle()
            fragment.requireView().findViewById<Button>(R.id.sendMessage)!!.performClick()

            val deadline = System.currentTimeMillis() + WAIT_MS
            // The one user phrase in the fragment's list, or null before it appears or if there
            // were more than one.
            fun sentPhrase() = fragment.elements.filterIsInstance<UserPhrase>().singleOrNull()
            // Loops until the status reaches the phrase or the deadline passes.
            while (sentPhrase()?.sentState != MessageStatus.SENT && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(MessageStatus.SENT, sentPhrase()?.sentState)
            // The status's messageId is stored as the phrase's backendMessageId.
            assertEquals("m-9", sentPhrase()?.backendMessageId)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aUserImageMessageShowsTheSmallCopyDownloadedFromTheServer() {
        val server = MockWebServer()
        // The server serves three bytes for the image's path and 404 for everything else.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath == "/files/cat.png") {
                    MockResponse().setBody(okio.Buffer().write(byteArrayOf(1, 2, 3)))
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            // Only the download address below points at this server; no socket or history is used.
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = chatCenter.getChatFragment()!!
            // The file has no local URI, only a download address and a name, so showing it needs a
            // download.
            val description = FileDescription("client-1", null, 3, 1L).apply {
                incomingName = "cat.png"
                downloadPath = "http://127.0.0.1:${server.port}/files/cat.png"
            }
            // The phrase is added straight to the fragment's list, without going through the
            // server.
            fragment.addChatItems(listOf(UserPhrase("A cat", null, 1L, description, null)))
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
            // Laying out the list binds the row, which starts the preview download.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)

            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits until the preview's local URI has been set.
            while (description.imagePreviewUri == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // The first recorded request is the image download, which asks for the small size.
            val request = server.takeRequest(WAIT_MS, TimeUnit.MILLISECONDS)!!
            assertEquals("small", request.requestUrl!!.queryParameter("size"))
            val preview = java.io.File(description.imagePreviewUri!!.path!!)
            // The preview file holds exactly the bytes the server sent.
            assertTrue(preview.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
            val row = list.getChildAt(0)
            assertEquals("A cat", row.findViewById<TextView>(R.id.text).text.toString())
            // The row shows the phrase's text and its image area.
            assertTrue(row.findViewById<View>(R.id.imageLayout).isShown)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun tappingTheUsersImageMessageOpensTheImageInTheViewer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig()))
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chatCenter.getChatFragment()!!
        // A URI for a cache file named cat.png; the test does not create the file.
        val image = Uri.fromFile(java.io.File(context.cacheDir, "cat.png"))
        val description = FileDescription("client-1", image, 3, 1L).apply { incomingName = "cat.png" }
        // The phrase is marked READ before it is added.
        fragment.addChatItems(listOf(UserPhrase("A cat", null, 1L, description, null).apply { sentState = MessageStatus.READ }))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Laying out at 480 by 800 creates the row that is then clicked.
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        // Clicking the row starts the image viewer; the shadow records the intent instead of
        // launching it.
        list.getChildAt(0).performClick()

        val started = shadowOf(activity.get()).nextStartedActivity
        assertEquals(ImagesActivity::class.java.name, started.component!!.className)
        // The fragment notes that a second-level screen was opened.
        assertTrue(fragment.isStartSecondLevelScreen)
        // Building the viewer from the recorded intent shows it accepts what the chat sent: it
        // does not finish and its icon view is shown.
        val viewer = Robolectric.buildActivity(ImagesActivity::class.java, started).setup().get()
        assertFalse(viewer.isFinishing)
        assertTrue(viewer.findViewById<View>(android.R.id.icon).isShown)
    }

    @Test
    fun anImagePickedWithTheAttachButtonIsSentAsAMessageInTheChatList() {
        val server = MockWebServer()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // This listener answers registration and clientInfo, so the client is fully
                // started and can send the picked file.
                if (text.contains("\"registerDevice\"")) {
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            // Three bytes written to a cache file act as the picked photo.
            val photo = java.io.File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
            val fragment = chatCenter.getChatFragment()!!

            // The attach button starts a picker for a result; the shadow keeps that request.
            fragment.requireView().findViewById<View>(R.id.addAttachment)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            // receiveResult delivers the picked file's URI to the activity under the picker's
            // intent, as if the picker had returned.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

            // The single file of the single user phrase, or null until the picked file has been
            // turned into a sent phrase.
            fun sentFile() = fragment.elements.filterIsInstance<UserPhrase>().singleOrNull()?.files?.singleOrNull()
            val deadline = System.currentTimeMillis() + WAIT_MS
            while (sentFile() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // The picked file is sent as the chat's own copy, served by its file provider
            val sent = sentFile()?.fileUri!!
            // The file is served by the chat's file provider, named after the package.
            assertEquals("${context.packageName}.edna.chatcenter.ui.fileprovider", sent.authority)
            // The copy lives in the cache directory under the URI's last path segment and holds
            // the photo's three bytes.
            assertTrue(java.io.File(context.cacheDir, sent.lastPathSegment!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aNewOperatorMessageIsFollowedOnlyWhileTheEndOfTheListIsInView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig()))
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = chatCenter.getChatFragment()!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
        val layoutManager = list.layoutManager as LinearLayoutManager
        // Lays out the list at exactly 480 by 400 pixels, so only part of the thirty rows fits and
        // the visible positions can be checked.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 400)
        }
        // Operator messages with text, time and id all built from n.
        fun operatorMessage(n: Long) = ConsultPhrase("Message $n", n, "op-1", "Anna", "m-$n")

        fragment.addChatItems((1L..30L).map(::operatorMessage))
        layOut()
        // After the first batch the list shows its end: the last visible position is 29, the
        // thirtieth message.
        assertEquals(29, layoutManager.findLastVisibleItemPosition())

        fragment.addChatItems(listOf(operatorMessage(31L)))
        layOut()
        // With the end in view, the new message at position 30 is followed.
        assertEquals(30, layoutManager.findLastVisibleItemPosition())

        // After jumping to the top the end is out of view, so the next message must not move the
        // list.
        fragment.scrollToPosition(0, false)
        layOut()
        fragment.addChatItems(listOf(operatorMessage(32L)))
        layOut()
        // The first visible position stays 0, so the new message was not followed.
        assertEquals(0, layoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun historyPagesFromTheServerShowWithTheirOperatorAndLoadingToTheEndPagesThroughTheNewerOnes() {
        var socket: WebSocket? = null
        val afterParams = LinkedBlockingQueue<String>()
        // The id is used in the text, in the messageId and as the last digit of sentAt's minutes,
        // so a higher id is sent later.
        fun message(id: Int) =
            """{"sentAt":"2026-01-03T09:3$id:00.000Z","content":{"type":"MESSAGE","text":"Message $id","operatorId":"op-1","operatorName":"Anna","messageId":"m-$id"}}"""
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> {
                    // A request without an after value gets the newest page, two messages and the
                    // page's operator; requests with one are recorded in afterParams.
                    val after = request.requestUrl!!.queryParameter("after")
                    if (after == null) {
                        MockResponse().setBody("""{"messages":[${message(1)},${message(2)}],"operator":{"id":"op-1","name":"Anna"}}""")
                    } else {
                        afterParams.add(after)
                        // Two full pages of two after the first one, then a last short page.
                        when (afterParams.size) {
                            1 -> MockResponse().setBody("""{"messages":[${message(3)},${message(4)}]}""")
                            else -> MockResponse().setBody("""{"messages":[${message(5)}]}""")
                        }
                    }
                }
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true,"historyLoadingCount":2}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val fragment = chatCenter.getChatFragment()!!
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for registration and for the start-up history load before driving the loads by
            // hand.
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // With the device registered, the newest page loads; the list's last message then
            // anchors the load of everything after it.
            controller.startInitialLoad(true)
            // Waits for the newest page's two messages to be in the list.
            while (fragment.elements.size < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(2, fragment.elements.size)
            // No after value was sent yet: the first load asked only for the newest page.
            assertEquals(0, afterParams.size)
            // The page's operator shows in the title.
            assertEquals("Anna", fragment.requireView().findViewById<TextView>(R.id.consultName)!!.text.toString())

            // The second call anchors on the list's last message, message 2: the after-page of 3
            // and 4 is full, so a second after-request follows and gets only message 5, a short
            // page that ends the paging.
            controller.startInitialLoad(true)
            while (fragment.elements.size < 5 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Five messages in the list and two after-requests match that sequence.
            assertEquals(5, fragment.elements.size)
            assertEquals(2, afterParams.size)
            // The controller still counts the history as loaded after the paging.
            assertTrue(controller.isHistoryLoadedAfterStart())
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aHistoryPageMarksTheLastMessageOfEachOperatorsRunAndKeepsItsOperatorsNames() {
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        // A message entry whose id, operator id and operator name are given.
        fun message(id: Int, operatorId: String, name: String) =
            """{"sentAt":"2026-01-03T09:3$id:00.000Z","content":{"type":"MESSAGE","text":"Message $id","operatorId":"$operatorId","operatorName":"$name","messageId":"m-$id"}}"""
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody(
                    """{"messages":[${message(1, "op-7", "Vera")},${message(2, "op-7", "Vera")},${message(3, "op-8", "Boris")}],""" +
                        """"operator":{"id":"op-8","name":"Boris"}}"""
                )
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            // The transport is read from the locator so the wait below can watch its token.
            val transport = LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Opening the screen only after the token is set makes its history request go out with
            // the device registered.
            while (transport.token.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val fragment = chatCenter.getChatFragment()!!
            // Waits for all three messages of the page to be in the list.
            while (fragment.elements.size < 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // The operator's avatar goes with the last message of each operator's run.
            assertEquals(listOf(false, true, true), fragment.elements.map { (it as ConsultPhrase).isAvatarVisible })
            // The page's operator answers now; the other one who wrote stays known by id and name.
            assertEquals("Boris", fragment.requireView().findViewById<TextView>(R.id.consultName)!!.text.toString())
            // The first operator's name is looked up by its id through consultWriter.
            assertEquals("Vera", controller.consultWriter.getConsultInfo("op-7")?.name)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun theOperatorTypingShowsInTheSubtitleWhenTheServerSaysSo() {
        var socket: WebSocket? = null
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The history page names an operator, which is what makes the chat count that operator
            // as connected.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody(
                    """{"messages":[{"sentAt":"2026-01-03T09:30:00.000Z","content":{"type":"MESSAGE","text":"Hello",
                        "operatorId":"op-1","operatorName":"Anna","messageId":"m-1"}}],"operator":{"id":"op-1","name":"Anna"}}"""
                )
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            val transport = LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for the token before the screen opens, so the screen's history request has the
            // device registered.
            while (transport.token.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // With the device registered, the chat screen loads the newest page with its operator.
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val subtitle = chatCenter.getChatFragment()!!.requireView().findViewById<TextView>(R.id.subtitle)!!
            // isConsultConnected turns true once the history page's operator has been taken in.
            while (!controller.consultWriter.isConsultConnected && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(controller.consultWriter.isConsultConnected)
            val typing = context.getString(R.string.ecc_typing)
            // Before the server says anything, the subtitle does not show the typing text.
            assertFalse(subtitle.text.toString() == typing)

            // A typing frame with empty data comes from the server.
            socket!!.send("""{"action":"typing","data":{}}""")
            // Waits until the subtitle switches to the typing text.
            while (subtitle.text.toString() != typing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(typing, subtitle.text.toString())
            // The subtitle is also visible, not only set.
            assertTrue(subtitle.isShown)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aFailedHistoryRequestShowsTheChatsErrorScreenWithTheError() {
        var socket: WebSocket? = null
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setResponseCode(500)
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val transport = LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for registration so the failing history request is the screen's own.
            while (transport.token.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // With the device registered, the chat screen's history request reaches the server, which fails it.
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val errorMessage = chatCenter.getChatFragment()!!.requireView().findViewById<TextView>(R.id.errorMessage)!!
            // Waits until the error message view becomes visible.
            while (!errorMessage.isShown && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(errorMessage.isShown)
            // The shown text includes the status code; the text is the assertion message, so a
            // failure shows what was displayed.
            assertTrue(errorMessage.text.toString(), errorMessage.text.contains("500"))
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun theHistoryIsAskedForOnlyOnceTheServerHasAnsweredTheClientInfo() {
        var socket: WebSocket? = null
        val historyRequests = LinkedBlockingQueue<String>()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                // This listener never answers clientInfo; it only keeps the socket once clientInfo
                // arrives, so the test decides when the answer comes.
                if (text.contains("\"clientInfo\"")) socket = webSocket
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> {
                    // Records each history request's client token, an empty string when the header
                    // is missing.
                    historyRequests.add(request.getHeader("X-Client-Token").orEmpty())
                    MockResponse().setBody("""{"messages":[]}""")
                }
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits until the client has sent its clientInfo.
            while (socket == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // The registered device told the server about the client; until it answers, no history is asked for.
            assertNotNull(socket)
            // 300 more ms of looper time give the controller the chance to ask for history if it
            // were going to; no request arrives and the history is not counted as loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertTrue(historyRequests.isEmpty())
            assertFalse(controller.isHistoryLoadedAfterStart())

            // The server's answer to clientInfo, sent by hand.
            socket!!.send("""{"action":"clientInfo","data":{}}""")
            while (!controller.isHistoryLoadedAfterStart() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(controller.isHistoryLoadedAfterStart())
            // The first history request arrives only now and carries the device address as its
            // token.
            assertEquals("device-1", historyRequests.poll())
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aFileThatTheServerRefusesEndsInErrorWithTheReasonShown() {
        val server = MockWebServer()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                "/files" -> MockResponse().setResponseCode(413)
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            val url = "http://127.0.0.1:${server.port}/"
            // The four-argument config gives the server's base address for its first three
            // arguments, so the upload reaches this server's /files.
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig(url, url, url, null), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val photo = java.io.File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
            val fragment = chatCenter.getChatFragment()!!

            fragment.requireView().findViewById<View>(R.id.addAttachment)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The picked photo is delivered as in the attach test above.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

            fun sentFile() = fragment.elements.filterIsInstance<UserPhrase>().singleOrNull()?.files?.singleOrNull()
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits until the picked file's state reaches ERROR.
            while (sentFile()?.state?.value != AttachmentStateEnum.ERROR && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(AttachmentStateEnum.ERROR, sentFile()?.state?.value)
            // Runs the looper a little further before the toast is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The notice tells the file's own error (too large, not readable, or not sent).
            assertTrue(ShadowToast.showedToast(context.getString(getErrorStringResByCode(sentFile()?.errorCode!!))))
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aFileUpdateThatNamesOneFileByItsAddressLeavesTheOtherFilesAlone() {
        var socket: WebSocket? = null
        val server = MockWebServer()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val fragment = chatCenter.getChatFragment()!!
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for registration and the start-up history before adding files by hand.
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(controller.isHistoryLoadedAfterStart())
            // A user phrase with one file in the cache directory named after it; time is used for
            // both the phrase and the file.
            fun phrase(name: String, time: Long) =
                UserPhrase(name, null, time, FileDescription("client-1", Uri.fromFile(java.io.File(context.cacheDir, name)), 3, time), null)
            val phrases = listOf(phrase("report.pdf", 1L), phrase("notes.pdf", 2L))
            // The phrases are stored in the database and added to the list, so the update has
            // stored files to match against.
            controller.database.putChatItems(phrases)
            fragment.addChatItems(phrases)
            // Takes the one file of each phrase: the first is the one the update names, the second
            // must stay as it is.
            val (named, other) = phrases.map { it.files!!.single() }

            // The server tells the state of the first file by the address it was sent from, without a name.
            socket!!.send(
                """{"action":"attachments","data":{"attachments":[{"id":"att-1","originalUrl":"${named.fileUri}",
                    "state":"ready","result":"http://127.0.0.1:${server.port}/files/report.pdf"}]}}"""
            )
            // Waits until the named file turns READY.
            while (named.state.value != AttachmentStateEnum.READY && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertEquals(AttachmentStateEnum.READY, named.state.value)
            // The second file, whose address differs, keeps its PENDING state.
            assertEquals(AttachmentStateEnum.PENDING, other.state.value)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun aButtonSurveyFromTheOperatorIsAnsweredWithItsButton() {
        var socket: WebSocket? = null
        val frames = LinkedBlockingQueue<String>()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Every frame is recorded, so the survey answer can be picked out after the click.
                frames.add(text)
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val list = chatCenter.getChatFragment()!!.requireView().findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for registration and the start-up history before pushing the survey.
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }

            socket!!.send(
                """{"action":"message","data":{"sentAt":"2026-01-03T09:30:00.000Z","content":{"type":"BUTTONS_SURVEY","messageId":"s-1",
                    "questions":[{"text":"Did we help?","buttons":[{"text":"Yes","value":"5"},{"text":"No","value":"1"}]}]}}}"""
            )
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Laying out at 480 by 800 creates the survey's row so its views can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            val survey = list.getChildAt(0)
            assertEquals("Did we help?", survey.findViewById<TextView>(R.id.text).text.toString())
            // Finds the one view in the row whose text is the first button's.
            val yes = java.util.ArrayList<View>().also { survey.findViewsWithText(it, "Yes", View.FIND_VIEWS_WITH_TEXT) }.single()
            // Clears the queue so only frames sent after the click are polled.
            frames.clear()
            yes.performClick()

            var answer: String? = null
            while (answer == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Frames other than the survey answer are dropped; the loop ends at the first
                // answer or at the deadline.
                answer = frames.poll(50, TimeUnit.MILLISECONDS)?.takeIf { it.contains("\"surveyAnswer\"") }
            }
            assertNotNull(answer)
            // The answer names the survey by its message id and sends the button's value as the
            // number 5, not the string.
            assertTrue(answer, answer!!.contains("\"surveyId\":\"s-1\"") && answer.contains("\"value\":5"))
            // A fresh layout rebinds the row, which now shows the thanks text in place of the
            // question.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            assertEquals(
                context.getString(R.string.ecc_survey_thanks_for_buttons_survey),
                list.getChildAt(0).findViewById<TextView>(R.id.text).text.toString()
            )
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun anUnansweredButtonSurveyLeavesTheChatOnceItsTimeIsUp() {
        var socket: WebSocket? = null
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val view = chatCenter.getChatFragment()!!.requireView()
            val list = view.findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
            val deadline = System.currentTimeMillis() + WAIT_MS
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }

            // The current instant in UTC, in the same format as the other sentAt values, so the
            // survey counts as just sent.
            val now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())
            socket!!.send(
                """{"action":"message","data":{"sentAt":"$now","content":{"type":"BUTTONS_SURVEY","messageId":"s-2",
                    "hideAfter":2,"blockInput":true,"questions":[{"text":"Did we help?","buttons":[{"text":"Yes","value":"5"}]}]}}}"""
            )
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Exactly one row: the survey.
            assertEquals(1, list.adapter!!.itemCount)
            // The survey waits for its answer: the input takes nothing meanwhile.
            assertFalse(view.findViewById<EditText>(R.id.inputEditView)!!.isEnabled)

            // 2500 ms of looper time passes the survey's 2 seconds, which removes it and frees the
            // input.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            assertEquals(0, list.adapter!!.itemCount)
            assertTrue(view.findViewById<EditText>(R.id.inputEditView)!!.isEnabled)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }

    @Test
    fun theOperatorsQuickRepliesShowAndATappedOneIsSentAsTheUsersMessage() {
        var socket: WebSocket? = null
        val frames = LinkedBlockingQueue<String>()
        val socketListener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Every frame is recorded, so the message sent by the tapped reply can be found.
                frames.add(text)
                if (text.contains("\"registerDevice\"")) {
                    socket = webSocket
                    webSocket.send("""{"action":"registerDevice","data":{"deviceAddress":"device-1"}}""")
                }
                if (text.contains("\"clientInfo\"")) webSocket.send("""{"action":"clientInfo","data":{}}""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/history" -> MockResponse().setBody("""{"messages":[]}""")
                "/config" -> MockResponse().setBody("""{"channel":{"keepSocketActive":true}}""")
                else -> MockResponse().withWebSocketUpgrade(socketListener)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val chatCenter = ChatCenterUI(context)
            chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:${server.port}/"), ChatNetworkConfig()))
            chatCenter.authorize(ChatUser("client-1", "Client"), null)
            val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
            Robolectric.buildActivity(ChatActivity::class.java).setup()
            val view = chatCenter.getChatFragment()!!.requireView()
            val deadline = System.currentTimeMillis() + WAIT_MS
            // Waits for registration and the start-up history before the operator's message is
            // pushed.
            while ((socket == null || !controller.isHistoryLoadedAfterStart()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }

            socket!!.send(
                """{"action":"message","data":{"sentAt":"2026-01-03T09:30:00.000Z","content":{"type":"MESSAGE","text":"How can we help?",
                    "operatorId":"op-1","operatorName":"Anna","messageId":"m-8","quickReplies":[{"text":"Billing"},{"text":"Other"}]}}}"""
            )
            val replies = view.findViewById<android.widget.LinearLayout>(R.id.quickReplies)!!
            // Waits until the quick replies row is shown.
            while (!replies.isShown && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Each reply is a Button, in the order the message lists them.
            assertEquals(listOf("Billing", "Other"), (0 until replies.childCount).map { (replies.getChildAt(it) as Button).text.toString() })

            // Clears earlier frames so only what the tap sends is polled.
            frames.clear()
            replies.getChildAt(0).performClick()
            var sent: String? = null
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Keeps the first message frame after the tap and drops the rest.
                sent = frames.poll(50, TimeUnit.MILLISECONDS)?.takeIf { it.contains("\"action\":\"message\"") }
            }
            assertNotNull(sent)
            assertTrue(sent, sent!!.contains("\"text\":\"Billing\""))
            // Once a reply has been sent, the quick replies row is hidden.
            assertFalse(replies.isShown)
        } finally {
            (LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport)
                ?.forceCloseWebSocket()
            server.shutdown()
        }
    }
}
