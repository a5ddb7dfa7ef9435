/*
 * Holds one multipart part whose header block is built once at construction. When written, the
 * headers are followed by a CRLF that forms the blank line, then the body and a closing CRLF.
 */
package ru.ok.tracer.base.http

import java.io.OutputStream

@InternalApi
class HttpPart(
    name: String,
    filename: String? = null,
    contentType: String? = null,
    val body: HttpRequestBody
) {

    private val headers: String = buildString {
        append("Content-Disposition: form-data; name=")
        appendQuoted(name)

        if (filename != null) {
            append("; filename=")
            appendQuoted(filename)
        }
        append("\r\n")

        if (contentType != null) {
            append("Content-Type: ")
            append(contentType)
            append("\r\n")
        }
    }

    internal val length: Long
        get() {
            if (body.contentLength < 0) return -1L
            // Example: 40 header bytes and a 100-byte body give 40 + 2 + 100 + 2 = 144.
            return headers.utf8Length + CRLF.size + body.contentLength + CRLF.size
        }

    fun writeTo(stream: OutputStream) {
        stream.writeUtf8(headers)
        stream.write(CRLF)
        body.writeTo(stream)
        stream.write(CRLF)
    }

}
