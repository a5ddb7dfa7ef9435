/*
 * Reads an Android Uri from a JSON string via Uri.parse, and returns null for any other JSON
 * element.
 */
package edna.chatcenter.core.utils.gson

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class UriDeserializer : JsonDeserializer<Uri> {
    /**
     * Numbers, booleans, objects and arrays all yield null instead of throwing.
     */
    override fun deserialize(
        src: JsonElement,
        type: Type,
        ctx: JsonDeserializationContext,
    ): Uri? = src.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
        ?.let { primitive -> if (primitive.isString) primitive.asString else null }
        ?.let { value -> Uri.parse(value) }
}
