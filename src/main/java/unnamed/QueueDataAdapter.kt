/*
 * Converts EncountersQuery.PhotoRating, which holds a single queue field, to and from JSON as an
 * Apollo Adapter, with the queue object itself handled by Queue2Adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object QueueDataAdapter : Adapter<EncountersQuery.PhotoRating> {
    val FIELD_NAMES = listOf("queue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.PhotoRating {

        var queue: EncountersQuery.Queue2? = null

        // Any selectName result other than 0 stops the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> queue = Queue2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // queue has no nullable wrapper and fails through missingField when it was never read.
        return EncountersQuery.PhotoRating(
            queue = queue ?: missingField(reader, "queue")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.PhotoRating) {
        writer.name("queue")
        Queue2Adapter.obj().toJson(writer, customScalarAdapters, value.queue)
    }
}
