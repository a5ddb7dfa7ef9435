/*
 * Writes an Android Uri to JSON as the string from its toString.
 */
package edna.chatcenter.core.utils.gson

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class UriSerializer : JsonSerializer<Uri> {
    /**
     * Pairs with UriDeserializer, which rebuilds the Uri from this string via Uri.parse.
     */
    override fun serialize(
        src: Uri,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement = JsonPrimitive(src.toString())
}
