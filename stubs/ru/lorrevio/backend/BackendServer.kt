// A stand-in for the app's server, for runs and tests on this machine. It listens on 127.0.0.1,
// answers the app's v5 and v6 REST APIs (paths under /v5.<platform>.<build>/ and /v6/, as
// EndpointRepository builds them) from the state it keeps, and answers what it doesn't serve with
// the API's error shape. Start: BackendServer().start(0) gives the port; or the main command.
package ru.lorrevio.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer @JvmOverloads constructor(
    val state: BackendState = BackendState(),
    routes: List<Routes> = DefaultRoutes.all()
) {
    val router = Router()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null

    init {
        routes.forEach { it.register(router) }
    }

    /** Adds a domain's routes (may be called after start). */
    fun install(routes: Routes) = routes.register(router)

    /** Starts on 127.0.0.1 at port (0: a free one) and returns the port. */
    @Synchronized
    fun start(port: Int): Int {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        // The comet socket: on its own loopback port, named by system_settings.
        state.realtime.sessionAccount = { sid -> state.tx { state.sessions[sid]?.takeIf { state.accounts[it]?.deleted == false } } }
        state.realtime.start()
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        state.realtime.stop()
    }

    val port: Int get() = server?.address?.port ?: -1

    private fun handle(exchange: HttpExchange) {
        val rawPath = exchange.requestURI.rawPath ?: "/"
        val (api, path) = splitApi(rawPath)
        var reply: Reply
        var accountId: Long? = null
        try {
            val headers = HashMap<String, String>()
            exchange.requestHeaders.forEach { (k, v) -> if (v.isNotEmpty()) headers[k.lowercase()] = v.joinToString(",") }
            val query = parseQuery(exchange.requestURI.rawQuery)
            accountId = sessionAccount(headers, query)
            accountId?.let { id -> state.tx { state.accounts[id]?.lastSeen = System.currentTimeMillis() } }
            // An account asked for a captcha gets only the captcha's own requests answered until it passes.
            if (api != Api.ROOT && !path.startsWith("captcha") && accountId?.let { id -> state.tx { state.accounts[id]?.captchaProvider } } != null) {
                throw ApiException(ErrorKind.CAPTCHA, "Pass the captcha first")
            }
            val host = headers["host"] ?: "127.0.0.1:$port"
            val body = exchange.requestBody.readBytes()
            val found = router.find(api, exchange.requestMethod, path)
                ?: throw ApiException(ErrorKind.NOT_FOUND, "Not served: ${exchange.requestMethod} $rawPath")
            val call = Call(api, exchange.requestMethod.uppercase(), path, found.second, query, headers, body,
                "http://$host", state, accountId)
            reply = found.first(call)
        } catch (e: ApiException) {
            reply = errorReply(api, e, accountId != null)
        } catch (e: Throwable) {
            // Any failure (an Error too) still answers, so the client is never left waiting.
            reply = errorReply(api, ApiException(ErrorKind.INTERNAL, e.toString()), accountId != null)
        }
        write(exchange, api, reply, accountId)
    }

    private fun write(exchange: HttpExchange, api: Api, reply: Reply, accountId: Long?) {
        val h = exchange.responseHeaders
        reply.session?.let { sid ->
            if (sid.isEmpty()) {
                h.add("Set-Cookie", "$SESSION_COOKIE=deleted; Path=/; Max-Age=0")
            } else {
                h.add("Set-Cookie", "$SESSION_COOKIE=$sid; Path=/; HttpOnly")
                h.add("Set-Cookie", "$CSRF_COOKIE=${state.token(16)}; Path=/")
            }
        }
        val bytes: ByteArray
        if (reply.bytes != null) {
            h.set("Content-Type", reply.contentType ?: "application/octet-stream")
            bytes = reply.bytes
        } else {
            val json = reply.json
            if (api == Api.V5 && json is JsonObject && reply.status < 400) {
                // Every v5 answer tells whether the request is authorised (RetrofitResponseApi5.isAuth).
                val authorised = if (reply.session != null) reply.session!!.isNotEmpty() else accountId != null
                if (!json.has("isAuth")) json.addProperty("isAuth", authorised)
            }
            h.set("Content-Type", contentType(api))
            bytes = if (json == null || json.isJsonNull) ByteArray(0) else gson.toJson(json).toByteArray(Charsets.UTF_8)
        }
        if (reply.status == 204 || bytes.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    /** The API's error shape: v5 {errorCode, errorMessage, errors}, v6 {code, message}; ApiErrorFactory picks the parser by "v5"/"v6" in the content type. */
    private fun errorReply(api: Api, e: ApiException, authorised: Boolean): Reply {
        val o = JsonObject()
        if (api == Api.V5) {
            o.addProperty("errorCode", e.kind.v5Code)
            o.addProperty("errorMessage", e.message)
            o.addProperty("message", e.message)
            o.addProperty("isAuth", authorised && e.kind != ErrorKind.AUTH)
            if (e.fieldErrors.isNotEmpty()) {
                val errors = JsonObject()
                e.fieldErrors.forEach { (k, v) -> errors.addProperty(k, v) }
                o.add("errors", errors)
            }
        } else {
            o.addProperty("code", e.kind.v6Code)
            o.addProperty("message", e.message)
            o.addProperty("humanMessage", e.message)
            if (e.fieldErrors.isNotEmpty()) {
                val data = JsonObject()
                e.fieldErrors.forEach { (k, v) -> data.addProperty(k, v) }
                o.add("data", data)
            }
        }
        return Reply.json(o, e.kind.status)
    }

    /** The session's account: the sid cookie, else the sid query parameter (comet), else the device's last session. */
    private fun sessionAccount(headers: Map<String, String>, query: Map<String, List<String>>): Long? = state.tx {
        val cookieSid = headers["cookie"]?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter('=')
        val sid = cookieSid?.takeIf { state.sessions.containsKey(it) }
            ?: query["sid"]?.firstOrNull()?.takeIf { state.sessions.containsKey(it) }
            ?: headers[DEVICE_HEADER]?.let { state.deviceSessions[it] }
        sid?.let { state.sessions[it] }?.takeIf { state.accounts[it]?.deleted == false }
    }

    private fun contentType(api: Api): String = when (api) {
        Api.V5 -> "application/json; charset=utf-8; api=v5"
        Api.V6 -> "application/json; charset=utf-8; api=v6"
        else -> "application/json; charset=utf-8"
    }

    companion object {
        const val SESSION_COOKIE = "sid"
        const val CSRF_COOKIE = "s_post"
        const val DEVICE_HEADER = "mamba-device-id"

        /** "/v5.x.242.3/profile/" -> (V5, "profile"); "/v6/profiles/my/" -> (V6, "profiles/my"); others ROOT. */
        fun splitApi(rawPath: String): Pair<Api, String> {
            val p = URLDecoder.decode(rawPath, "UTF-8").trimStart('/')
            val first = p.substringBefore('/')
            val rest = p.substringAfter('/', "").trim('/')
            return when {
                first.startsWith("v5.") || first == "v5" -> Api.V5 to rest
                first == "v6" -> Api.V6 to rest
                first == "graphql" -> Api.GRAPHQL to rest
                else -> Api.ROOT to p.trim('/')
            }
        }

        fun parseQuery(raw: String?): Map<String, List<String>> {
            val out = LinkedHashMap<String, MutableList<String>>()
            if (raw.isNullOrEmpty()) return out
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                out.getOrPut(k) { ArrayList() }.add(v)
            }
            return out
        }

        /** Runs the stand-in until killed: port from the first argument (0 or none: a free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: 0
            val bound = BackendServer().start(port)
            println("Backend stand-in listening on http://127.0.0.1:$bound/")
            Thread.currentThread().join()
        }
    }
}
