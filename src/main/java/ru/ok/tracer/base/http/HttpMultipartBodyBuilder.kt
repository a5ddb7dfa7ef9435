/*
 * Collects form parts in order and builds a multipart body from them. Adders return the builder
 * for chaining, and build copies the list, so later adds leave earlier bodies unchanged.
 */
package ru.ok.tracer.base.http

import kotlin.random.Random

/**
 * Builder for multipart/form-data encoded http request body
 */
@InternalApi
class HttpMultipartBodyBuilder {

    private val parts = mutableListOf<HttpPart>()

    fun add(name: String, filename: String? = null, body: HttpRequestBody): HttpMultipartBodyBuilder {
        parts += HttpPart(name, filename, body.contentType, body)
        return this
    }

    fun addString(name: String, content: String): HttpMultipartBodyBuilder {
        parts += HttpPart(name, body = HttpRequestBody.fromString("text/plain", content))
        return this
    }

    fun build(): HttpRequestBody {
        // Twelve dashes plus 16 hex digits of a random long make a 28-character boundary.
        val boundary = "------------%016x".format(Random.nextLong())
        return HttpMultipartBody(boundary, parts.toList())
    }

    companion object {
        inline fun build(block: HttpMultipartBodyBuilder.() -> Unit): HttpRequestBody {
            val builder = HttpMultipartBodyBuilder()
            builder.block()
            return builder.build()
        }
    }
}
