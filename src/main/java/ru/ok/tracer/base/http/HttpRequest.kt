/*
 * Describes a request; the short constructor picks GET without a body and POST with one.
 */
package ru.ok.tracer.base.http

@InternalApi
class HttpRequest(
    val method: String,
    val url: String,
    val body: HttpRequestBody?
) {
    constructor(url: String, body: HttpRequestBody?) : this(
        method = if (body == null) "GET" else "POST",
        url = url,
        body = body
    )

}
