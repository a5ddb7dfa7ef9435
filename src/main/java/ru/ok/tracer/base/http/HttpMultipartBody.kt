/*
 * Writes a multipart/form-data body: every part follows a boundary line, and a closing delimiter
 * ends the stream. Content length is -1 if any part reports an unknown size.
 */
package ru.ok.tracer.base.http

import java.io.OutputStream

internal val DASHDASH = byteArrayOf('-'.code.toByte(), '-'.code.toByte())

internal val CRLF = byteArrayOf('\r'.code.toByte(), '\n'.code.toByte())

@InternalApi
class HttpMultipartBody(private val boundary: String, private val parts: List<HttpPart>) : HttpRequestBody {

    override val contentType: String = "multipart/form-data; boundary=$boundary"
    override val contentLength: Long = if (parts.any { it.body.contentLength < 0L }) -1
    else {
        // The seed counts the closing delimiter, which matches an opening line's size: two dashes,
        // boundary, two bytes.
        parts.fold(
            (DASHDASH.size + boundary.utf8Length + CRLF.size).toLong()
        ) { acc, part ->
            acc + (DASHDASH.size + boundary.utf8Length + CRLF.size) + part.length
        }
    }

    override fun writeTo(stream: OutputStream) {
        parts.forEach {
            stream.write(DASHDASH)
            stream.writeUtf8(boundary)
            stream.write(CRLF)
            it.writeTo(stream)
        }
        stream.write(DASHDASH)
        stream.writeUtf8(boundary)
        stream.write(DASHDASH)
    }

}
