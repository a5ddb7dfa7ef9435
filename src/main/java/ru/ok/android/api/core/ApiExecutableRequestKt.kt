/*
 * Marks executable requests whose result comes from a serializer rather than a JSON parser.
 */
package ru.ok.android.api.core

import ru.ok.android.api.json.JsonParser
import unnamed.rf9

interface ApiExecutableRequestKt <T> : ApiExecutableRequest<T> {
    /**
     * Throws on any read, so callers must obtain results through serializer.
     */
    override val okParser: JsonParser<out T>
        get() = throw IllegalStateException("For ApiExecutableRequestKt must use serializer property")

    val serializer: rf9<T>
}
