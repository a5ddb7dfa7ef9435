/*
 * Converts AttachmentStateEnum to and from its state string in Gson JSON, and maps unknown input
 * to ERROR.
 */
package edna.chatcenter.core.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import java.lang.reflect.Type

internal class AttachmentStateAdapter : JsonSerializer<AttachmentStateEnum>, JsonDeserializer<AttachmentStateEnum> {
    override fun deserialize(json: JsonElement, t: Type, ctx: JsonDeserializationContext): AttachmentStateEnum {
        // Anything other than a JSON string leaves text null before the lookup.
        val text = json.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.takeIf { it.isString }?.asString
        // Each entry's state is compared in turn; for example, an unrecognised string falls back
        // to ERROR instead of throwing.
        return AttachmentStateEnum.entries.firstOrNull { it.state == text } ?: AttachmentStateEnum.ERROR
    }

    override fun serialize(src: AttachmentStateEnum?, t: Type, ctx: JsonSerializationContext) =
        if (src != null) JsonPrimitive(src.state) else JsonNull.INSTANCE
}
