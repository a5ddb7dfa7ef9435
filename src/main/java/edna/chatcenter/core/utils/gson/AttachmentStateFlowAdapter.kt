/*
 * Lets Gson write a MutableStateFlow of AttachmentStateEnum as the plain enum value that it holds,
 * and read that value back into a flow. A stored file description keeps its state this way, but
 * not the flow object or its collectors.
 */
package edna.chatcenter.core.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import java.lang.reflect.Type
import kotlinx.coroutines.flow.MutableStateFlow

/** Stores a file's state flow (FileDescription.state) as the state that it holds. */
internal class AttachmentStateFlowAdapter :
    JsonSerializer<MutableStateFlow<AttachmentStateEnum>>, JsonDeserializer<MutableStateFlow<AttachmentStateEnum>> {
    override fun serialize(src: MutableStateFlow<AttachmentStateEnum>, t: Type, ctx: JsonSerializationContext): JsonElement =
        ctx.serialize(src.value, AttachmentStateEnum::class.java)

    /**
     * Each read creates a new flow that starts at the stored state.
     */
    override fun deserialize(json: JsonElement, t: Type, ctx: JsonDeserializationContext): MutableStateFlow<AttachmentStateEnum> =
        MutableStateFlow(ctx.deserialize(json, AttachmentStateEnum::class.java))
}
