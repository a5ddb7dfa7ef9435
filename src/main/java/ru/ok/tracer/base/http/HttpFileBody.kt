/*
 * Sends a file's bytes as a request body.
 */
package ru.ok.tracer.base.http

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

@InternalApi
class HttpFileBody(
    override val contentType: String,
    private val file: File,
) : HttpRequestBody {

    /**
     * Read on each access, so it tracks the file's current size.
     */
    override val contentLength: Long
        get() = file.length()

    override fun writeTo(stream: OutputStream) {
        FileInputStream(file).use { input -> input.copyTo(stream) }
    }

}
