/*
 * Reads and writes the messages-counter object of the new-messages-count response with Apollo's
 * JSON reader and writer, mapping its single integer field newMessagesCount.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NewMessagesCountAdapter : Adapter<NewMessagesCountOperation.MessagesCounter> {
    val RESPONSE_NAMES: List<String> = ListFactory.listOf("newMessagesCount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewMessagesCountOperation.MessagesCounter {
        var newMessagesCount: Int? = null
        // selectName returns the position of the next field name within RESPONSE_NAMES, so 0 means
        // newMessagesCount, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Assertions.missingField throws when the field never appeared, so the constructor only
        // ever receives a non-null count.
        if (newMessagesCount == null) Assertions.missingField(reader, "newMessagesCount")
        return NewMessagesCountOperation.MessagesCounter(newMessagesCount)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewMessagesCountOperation.MessagesCounter,
    ) {
        // The field name must be written before its value inside the object.
        writer.name("newMessagesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.newMessagesCount)
    }

}
