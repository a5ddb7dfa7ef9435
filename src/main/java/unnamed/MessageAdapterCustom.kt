/*
 * Converts a chat contact's last message between Apollo JSON and ChatContactCustom.LastMessage.
 * fromJson reads fields in any order by matching names against RESPONSE_NAMES, each with the
 * Apollo adapter for its type, and then requires all six fields. toJson writes the same six fields
 * back in a fixed order with the same adapters.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads a contact's lastMessage { __typename messageId my new postedAt text } (ChatContactCustom).
 */
object MessageAdapterCustom : Adapter<ChatContactCustom.LastMessage> {
    /**
     * The order of this list fixes the indexes that selectName returns and that fromJson matches
     * on, so the list and the when branches must change together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "messageId", "my", "new", "postedAt", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.LastMessage {
        var typename: String? = null
        var messageId: Any? = null
        var my: Boolean? = null
        var new: Boolean? = null
        var postedAt: java.util.Date? = null
        var text: String? = null
        // selectName gives the index of a known name; any other result leaves the loop and ends
        // the reading of this object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messageId = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> my = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> new = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> postedAt = DateAdapter.fromJson(reader, customScalarAdapters)
                5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that was never seen or was read as null reaches missingField, which throws
        // instead of building a partial message.
        return ChatContactCustom.LastMessage(
            __typename = typename ?: missingField(reader, "__typename"),
            messageId = messageId ?: missingField(reader, "messageId"),
            my = my ?: missingField(reader, "my"),
            new = new ?: missingField(reader, "new"),
            postedAt = postedAt ?: missingField(reader, "postedAt"),
            text = text ?: missingField(reader, "text"),
        )
    }

    /**
     * Only names and values are written here; the enclosing JSON object must already be open on
     * the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.LastMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("messageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.messageId)
        writer.name("my")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.my)
        writer.name("new")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.new)
        writer.name("postedAt")
        DateAdapter.toJson(writer, customScalarAdapters, value.postedAt)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
