/*
 * Defines a request body as type, length and a writer, with factories for bytes, files and
 * strings; strings are encoded up front, UTF-8 by default.
 */
package ru.ok.tracer.base.http

import java.io.File
import java.io.OutputStream
import java.nio.charset.Charset

@InternalApi
interface HttpRequestBody {

    /**
     * A negative value means unknown; multipart bodies then report -1.
     */
    val contentLength: Long
    val contentType: String

    fun writeTo(stream: OutputStream)

    companion object {
        fun fromBytes(contentType: String, content: ByteArray): HttpRequestBody {
            return HttpByteArrayBody(contentType, content)
        }

        fun fromFile(contentType: String, content: File): HttpRequestBody {
            return HttpFileBody(contentType, content)
        }

        fun fromString(contentType: String, content: String, charset: Charset = Charsets.UTF_8): HttpRequestBody {
            return HttpByteArrayBody(contentType, content.toByteArray(charset))
        }
    }
}
