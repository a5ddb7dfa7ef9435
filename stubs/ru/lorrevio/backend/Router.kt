// A stand-in for the app's server, for runs and tests on this machine: the router of BackendServer
// (routes by API, method and path with {params}; the request and reply types; the API's errors).
package ru.lorrevio.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/** Which of the app's APIs a request went to, by its path prefix (see EndpointRepository). */
enum class Api { V5, V6, GRAPHQL, ROOT }

/**
 * The error kinds the stand-in answers with, in both of the API's error shapes: v5 puts the number
 * in "errorCode", v6 the string in "code" (ApiErrorFactory maps both).
 */
enum class ErrorKind(val status: Int, val v5Code: Int, val v6Code: String) {
    AUTH(401, 31, "auth"),
    NOT_FOUND(404, -5, "resource_not_found"),
    INVALID(400, -5, "invalid_input"),
    FORBIDDEN(403, -5, "action_forbidden"),
    PAYMENT_REQUIRED(402, 136, "payment_required"),
    /** The account must pass a captcha first (ApiErrorFactory's type 26). */
    CAPTCHA(403, 26, "captcha"),
    /** The phone verification code is not the one sent (ApiErrorFactory's "phone_verification_code_invalid"). */
    PHONE_CODE_INVALID(400, -5, "phone_verification_code_invalid"),
    /** The password change's refusals (ApiErrorFactory's "password_is_wrong", "password_too_short"). */
    PASSWORD_WRONG(400, -5, "password_is_wrong"),
    PASSWORD_TOO_SHORT(400, -5, "password_too_short"),
    /** The e-mail refusals (ApiErrorFactory's "email_invalid_format", "email_already_exists"). */
    EMAIL_INVALID(400, -5, "email_invalid_format"),
    EMAIL_EXISTS(400, -5, "email_already_exists"),
    /** No profile field is left for the cascade (ApiError.PROFILE_FIELDS_ENDED_FOR_CASCADE_CHANGE). */
    CASCADE_ENDED(404, -5, "profile_fields_ended_for_cascade_change"),
    BIRTH_DATE_CHANGE_LIMIT(400, -5, "birth_date_change_limit_exceeded"),
    INTERNAL(500, -5, "internal")
}

class ApiException(
    val kind: ErrorKind,
    message: String,
    /** v5 "errors": field name to message. */
    val fieldErrors: Map<String, String> = emptyMap()
) : RuntimeException(message)

/** One uploaded file of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** A request as the routes see it. */
class Call(
    val api: Api,
    val method: String,
    /** The path under the API's prefix, without leading and trailing slashes. */
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: ByteArray,
    /** http://host:port of this server, as the client reached it. */
    val baseUrl: String,
    val state: BackendState,
    /** The account the request's session belongs to, if any. */
    val accountId: Long?
) {
    private val jsonBody: JsonObject by lazy { parseBody() }

    fun path(name: String): String =
        pathParams[name] ?: throw ApiException(ErrorKind.INVALID, "Missing path parameter $name")

    fun pathLong(name: String): Long =
        path(name).toLongOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad $name")

    fun query(name: String): String? = query[name]?.firstOrNull()

    /** The JSON body, or a form-urlencoded body read as an object of strings. */
    fun json(): JsonObject = jsonBody

    /** A field of the body, or failing that of the query. */
    fun param(name: String): String? {
        val e = jsonBody.get(name)
        if (e != null && !e.isJsonNull) return if (e.isJsonPrimitive) e.asString else e.toString()
        return query(name)
    }

    fun requireParam(name: String): String =
        param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiException(ErrorKind.INVALID, "Missing $name", mapOf(name to "Required"))

    fun requireLong(name: String): Long =
        requireParam(name).toLongOrNull() ?: throw ApiException(ErrorKind.INVALID, "Bad $name", mapOf(name to "Number"))

    /** The signed-in account, or the API's auth error. */
    fun requireAccount(): Account = state.tx {
        val id = accountId ?: throw ApiException(ErrorKind.AUTH, "Not authorized")
        state.accounts[id]?.takeIf { !it.deleted } ?: throw ApiException(ErrorKind.AUTH, "Not authorized")
    }

    /** The request's session id: the sid cookie, else the sid query parameter, else the device's last session. */
    fun sessionId(): String? = state.tx {
        headers["cookie"]?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("${BackendServer.SESSION_COOKIE}=") }
            ?.substringAfter('=')?.takeIf { state.sessions.containsKey(it) }
            ?: query("sid")?.takeIf { state.sessions.containsKey(it) }
            ?: headers[BackendServer.DEVICE_HEADER]?.let { state.deviceSessions[it] }
    }

    /** The file parts of a multipart body. */
    fun parts(): List<Part> = Multipart.parse(headers["content-type"], body)

    private fun parseBody(): JsonObject {
        if (body.isEmpty()) return JsonObject()
        val text = String(body, Charsets.UTF_8)
        val type = headers["content-type"].orEmpty()
        if (type.contains("application/x-www-form-urlencoded")) {
            val o = JsonObject()
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                o.addProperty(k, v)
            }
            return o
        }
        if (type.contains("multipart/")) return JsonObject()
        return try {
            val e = JsonParser.parseString(text)
            if (e.isJsonObject) e.asJsonObject else JsonObject()
        } catch (e: Exception) {
            throw ApiException(ErrorKind.INVALID, "Body is not JSON")
        }
    }
}

/** What a route answers: a JSON body, or raw bytes (files). */
class Reply private constructor(
    val status: Int,
    val json: JsonElement?,
    val bytes: ByteArray?,
    val contentType: String?
) {
    /** Set by sign-in routes: the session to open (value of the sid cookie), or "" to close it. */
    var session: String? = null
    /** Set with session: the account it belongs to, so the reply tells it is authorised. */
    var sessionAccount: Long? = null

    companion object {
        fun json(body: JsonElement, status: Int = 200) = Reply(status, body, null, null)
        fun ok() = Reply(200, JsonObject(), null, null)
        fun bytes(bytes: ByteArray, contentType: String) = Reply(200, null, bytes, contentType)
        fun empty() = Reply(204, JsonNull.INSTANCE, null, null)
    }
}

typealias Handler = (Call) -> Reply

/** A set of routes of one domain, registered on the router. */
fun interface Routes {
    fun register(router: Router)
}

/** Routes by API, method and path; path segments in braces are parameters: "users/{anketaId}/". */
class Router {
    private class Route(val api: Api, val method: String, val segments: List<String>, val handler: Handler)

    private val routes = java.util.concurrent.CopyOnWriteArrayList<Route>()

    fun add(api: Api, method: String, pattern: String, handler: Handler) {
        routes.add(Route(api, method.uppercase(), split(pattern), handler))
    }

    fun get(api: Api, pattern: String, handler: Handler) = add(api, "GET", pattern, handler)
    fun post(api: Api, pattern: String, handler: Handler) = add(api, "POST", pattern, handler)
    fun put(api: Api, pattern: String, handler: Handler) = add(api, "PUT", pattern, handler)
    fun delete(api: Api, pattern: String, handler: Handler) = add(api, "DELETE", pattern, handler)

    /**
     * The handler and path params for a request, or null. A path known under another method is not served.
     * Fixed segments come before parameters ("streams/comments/complaint/" before "streams/{streamId}/complaint/").
     */
    fun find(api: Api, method: String, path: String): Pair<Handler, Map<String, String>>? {
        val segs = split(path)
        for (r in routes.sortedBy { r -> r.segments.joinToString("") { if (it.startsWith("{")) "1" else "0" } }) {
            if (r.api != api || r.method != method.uppercase() || r.segments.size != segs.size) continue
            val params = HashMap<String, String>()
            var ok = true
            for (i in segs.indices) {
                val p = r.segments[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = segs[i]
                } else if (p != segs[i]) {
                    ok = false
                    break
                }
            }
            if (ok) return r.handler to params
        }
        return null
    }

    private fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
}
