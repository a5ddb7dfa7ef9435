/*
 * Converts Children to and from its JSON string form for Apollo. Reading takes the next string and
 * maps it through safeValueOf, and writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import ru.lorrevio.client.api.ql.type.Children

object ChildrenAdapter : Adapter<Children> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Children {
        // The !! throws if nextString returns null, so safeValueOf only ever sees a string.
        val responseValue = reader.nextString()!!
        return Children.safeValueOf(responseValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Children
    ) {
        val jsonValue = value.rawValue
        writer.value(jsonValue)
    }

}
