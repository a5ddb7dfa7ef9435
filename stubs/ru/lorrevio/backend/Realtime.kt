// A stand-in for the app's server, for runs and tests on this machine: the realtime (comet) channel.
// Routes publish events to channels named as the app's CometChannelNameProvider names them (the
// Channel prefix and the account id, "mamba.messenger.message.1001"); each channel keeps its events
// with a rising cursor. The app's CometSocketClient reads them over a WebSocket (the system_settings
// "websocket" address, on its own loopback port): it sends {"method": "comet_subscribe"|
// "comet_unsubscribe", "params": [{"channel", "cursor", ...}]} and gets ChannelsDataResponse
// {"jsonrpc", "method", "params": [{"channel", "content", "cursor", "action"}]}. The same events are
// served over HTTP POST /jsonrpc for CometClient (connectToChannels gives a token, getChannelsData
// the events since the last call).
package ru.lorrevio.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class Realtime {

    class Event(val channel: String, val cursor: Long, val content: JsonObject, val action: String?)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val lock = Any()
    private val events = HashMap<String, MutableList<Event>>()
    private val connections = CopyOnWriteArrayList<Connection>()
    /** CometClient tokens: token -> (account, channel -> next cursor). */
    private val polls = HashMap<String, Pair<Long, MutableMap<String, Long>>>()
    private var server: ServerSocket? = null

    /** Finds the account of a session id (sid query parameter of the socket address). */
    @Volatile
    var sessionAccount: (String) -> Long? = { null }

    /** The WebSocket port, or -1 while stopped. */
    val port: Int get() = server?.localPort ?: -1

    /** Adds an event to channel (prefix + account id) and sends it to the sockets subscribed to it. */
    fun publish(prefix: String, accountId: Long, content: JsonObject, action: String? = null) =
        publishTo(prefix + accountId, content, action) { it == accountId }

    /** Adds an event to a shared channel (a stream's, named without an account id) and sends it to every socket subscribed. */
    fun publishShared(channel: String, content: JsonObject) = publishTo(channel, content, null) { true }

    private fun publishTo(channel: String, content: JsonObject, action: String?, reader: (Long) -> Boolean) {
        val event = synchronized(lock) {
            val list = events.getOrPut(channel) { ArrayList() }
            Event(channel, (list.lastOrNull()?.cursor ?: 0L) + 1, content, action).also { list.add(it) }
        }
        for (c in connections) {
            if (reader(c.accountId) && channel in c.channels) c.send(listOf(event))
        }
    }

    /** The events of a channel from cursor on. */
    fun since(channel: String, cursor: Long): List<Event> = synchronized(lock) {
        events[channel]?.filter { it.cursor >= cursor }.orEmpty()
    }

    /** Whether an account may read channel: its own channels (suffix = its id) and the shared ones. */
    private fun allowed(accountId: Long, channel: String): Boolean =
        channel.endsWith(".$accountId") || !channel.substringAfterLast('.').all { it.isDigit() }

    fun toJson(list: List<Event>, method: String = "comet_data"): JsonObject = JsonObject().apply {
        addProperty("jsonrpc", "2.0")
        addProperty("method", method)
        add("params", JsonArray().apply {
            list.forEach { e ->
                add(JsonObject().apply {
                    addProperty("channel", e.channel)
                    add("content", e.content.deepCopy())
                    addProperty("cursor", e.cursor)
                    e.action?.let { addProperty("action", it) }
                })
            }
        })
    }

    // --- CometClient over HTTP (/jsonrpc) ---

    /** connectToChannels: {"params": {"channels": [...]}} -> {"params": token}; getChannelsData: {"params": {"uuid"}}. */
    fun jsonRpc(accountId: Long, body: JsonObject, token: () -> String): JsonObject {
        val params = body.get("params")
        if (params != null && params.isJsonObject && params.asJsonObject.has("channels")) {
            val channels = LinkedHashMap<String, Long>()
            params.asJsonObject.getAsJsonArray("channels").forEach { ch ->
                val o = ch.asJsonObject
                val name = o.get("channel")?.asString ?: return@forEach
                if (allowed(accountId, name)) channels[name] = o.get("cursor")?.asLong ?: 0L
            }
            val t = token()
            synchronized(lock) { polls[t] = accountId to channels }
            return JsonObject().apply {
                addProperty("jsonrpc", "2.0")
                body.get("method")?.let { add("method", it) }
                addProperty("params", t)
            }
        }
        val uuid = params?.takeIf { it.isJsonObject }?.asJsonObject?.get("uuid")?.asString
        val poll = synchronized(lock) { uuid?.let { polls[it] } }
        if (poll == null || poll.first != accountId) {
            return JsonObject().apply {
                addProperty("jsonrpc", "2.0")
                add("error", JsonObject().apply {
                    addProperty("code", 404)
                    addProperty("message", "Unknown connection")
                })
            }
        }
        val out = ArrayList<Event>()
        synchronized(lock) {
            for ((name, cursor) in poll.second) {
                val list = since(name, cursor)
                out.addAll(list)
                list.lastOrNull()?.let { poll.second[name] = it.cursor + 1 }
            }
        }
        return toJson(out, body.get("method")?.asString ?: "comet_data")
    }

    // --- WebSocket (CometSocketClient) ---

    @Synchronized
    fun start(): Int {
        server?.let { return it.localPort }
        val s = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = s
        Thread({
            while (!s.isClosed) {
                val socket = try { s.accept() } catch (e: Exception) { break }
                Thread({ serve(socket) }, "backend-stand-in-ws").apply { isDaemon = true }.start()
            }
        }, "backend-stand-in-ws-accept").apply { isDaemon = true }.start()
        return s.localPort
    }

    @Synchronized
    fun stop() {
        server?.close()
        server = null
        connections.forEach { it.close() }
        connections.clear()
    }

    private inner class Connection(val socket: Socket, val accountId: Long) {
        val channels: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
        private val out: OutputStream = socket.getOutputStream()

        fun send(list: List<Event>) {
            if (list.isNotEmpty()) frame(0x1, gson.toJson(toJson(list)).toByteArray(Charsets.UTF_8))
        }

        @Synchronized
        fun frame(opcode: Int, payload: ByteArray) {
            try {
                // One write per frame: the header and payload go out together.
                val f = ByteArrayOutputStream(payload.size + 10)
                f.write(0x80 or opcode)
                when {
                    payload.size < 126 -> f.write(payload.size)
                    payload.size < 65536 -> { f.write(126); f.write(payload.size shr 8); f.write(payload.size and 0xff) }
                    else -> { f.write(127); for (i in 7 downTo 0) f.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
                }
                f.write(payload)
                out.write(f.toByteArray())
                out.flush()
            } catch (e: Exception) {
                close()
            }
        }

        fun close() {
            connections.remove(this)
            try { socket.close() } catch (e: Exception) { }
        }
    }

    private fun serve(socket: Socket) {
        try {
            val input = socket.getInputStream()
            val head = readHead(input) ?: return socket.close()
            val lines = head.split("\r\n")
            val target = lines.first().split(' ').getOrNull(1) ?: return socket.close()
            val headers = lines.drop(1).filter { ':' in it }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val key = headers["sec-websocket-key"]
            val query = BackendServer.parseQuery(URI(target).rawQuery)
            val accountId = query["sid"]?.firstOrNull()?.let { sessionAccount(it) }
            val out = socket.getOutputStream()
            if (key == null || accountId == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                out.flush()
                return socket.close()
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
            )
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            val conn = Connection(socket, accountId)
            connections.add(conn)
            val message = ByteArrayOutputStream()
            while (true) {
                val b0 = input.read()
                if (b0 < 0) break
                val b1 = input.read()
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
                else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
                val mask = if (b1 and 0x80 != 0) ByteArray(4).also { readFully(input, it) } else null
                val payload = ByteArray(len.toInt()).also { readFully(input, it) }
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (val opcode = b0 and 0x0f) {
                    0x8 -> { conn.frame(0x8, payload); break }
                    0x9 -> conn.frame(0xA, payload)
                    0x0, 0x1 -> {
                        message.write(payload)
                        if (b0 and 0x80 != 0) {
                            onText(conn, message.toString("UTF-8"))
                            message.reset()
                        }
                    }
                    else -> if (opcode == 0x2) message.reset()
                }
            }
            conn.close()
        } catch (e: Exception) {
            try { socket.close() } catch (ignored: Exception) { }
        }
    }

    /** comet_subscribe / comet_unsubscribe with the channels in "params"; a subscription gets the events from its cursor. */
    private fun onText(conn: Connection, text: String) {
        val o = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return }
        val method = o.get("method")?.asString
        val params = o.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: return
        for (p in params) {
            val ch = p.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val name = ch.get("channel")?.asString ?: continue
            if (method == "comet_unsubscribe") {
                conn.channels.remove(name)
            } else if (method == "comet_subscribe" && allowed(conn.accountId, name)) {
                conn.channels.add(name)
                conn.send(since(name, ch.get("cursor")?.asLong ?: 0L))
            }
        }
    }

    private fun readHead(input: InputStream): String? {
        val buf = ByteArrayOutputStream()
        while (buf.size() < 16384) {
            val b = input.read()
            if (b < 0) return null
            buf.write(b)
            val a = buf.toByteArray()
            if (a.size >= 4 && a[a.size - 4] == '\r'.code.toByte() && a[a.size - 3] == '\n'.code.toByte() &&
                a[a.size - 2] == '\r'.code.toByte() && a[a.size - 1] == '\n'.code.toByte()) {
                return String(a, Charsets.ISO_8859_1)
            }
        }
        return null
    }

    private fun readFully(input: InputStream, into: ByteArray) {
        var off = 0
        while (off < into.size) {
            val n = input.read(into, off, into.size - off)
            if (n < 0) throw java.io.EOFException()
            off += n
        }
    }
}
