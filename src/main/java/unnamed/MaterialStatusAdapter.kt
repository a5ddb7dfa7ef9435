/*
 * Apollo adapter that turns a JSON string into a MaterialStatus with fromRawValue and writes a
 * value back as its rawValue string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import ru.lorrevio.client.api.ql.type.MaterialStatus

object MaterialStatusAdapter : Adapter<MaterialStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaterialStatus {
        // The !! throws when the reader returns null. What happens with an unrecognised string
        // depends on fromRawValue.
        return MaterialStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaterialStatus) {
        writer.value(value.rawValue)
    }
}
