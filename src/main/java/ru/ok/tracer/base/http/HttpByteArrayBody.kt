/*
 * Sends a byte array as a request body, with the array size as its content length.
 */
package ru.ok.tracer.base.http

import java.io.OutputStream

@InternalApi
class HttpByteArrayBody(
    override val contentType: String,
    private val content: ByteArray,
) : HttpRequestBody {

    override val contentLength: Long
        get() = content.size.toLong()

    override fun writeTo(stream: OutputStream) {
        stream.write(content)
    }

}
