/*
 * Converts DatingGoals values to and from their raw string form for Apollo JSON reading and
 * writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.DatingGoals

object DatingGoalsAdapter : Adapter<DatingGoals> {
    /**
     * Reads the next JSON string and maps it with safeValueOf; a null from nextString makes !!
     * throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DatingGoals =
        DatingGoals.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DatingGoals) {
        writer.value(value.rawValue)
    }
}
