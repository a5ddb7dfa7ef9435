/*
 * Converts the Orientation enum to and from its raw string form for Apollo JSON, reading one
 * string token and writing the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.Orientation

object OrientationAdapter : Adapter<Orientation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Orientation  =
        Orientation.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Orientation
    ) {
        writer.value(value.rawValue)
    }
}
