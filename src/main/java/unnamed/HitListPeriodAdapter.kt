/*
 * Maps the HitListPeriod GraphQL enum to and from its raw string value in JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.HitListPeriod

public object HitListPeriodAdapter : Adapter<HitListPeriod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListPeriod {
        // The !! rejects a null result from nextString, and how an unrecognised string maps is
        // left to fromRawValue.
        return HitListPeriod.Companion.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListPeriod) {
        // Writes the enum's raw value as a bare JSON string.
        writer.value(value.rawValue)
    }
}
