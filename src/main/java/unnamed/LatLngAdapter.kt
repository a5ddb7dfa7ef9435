/*
 * Writes a latitude/longitude input as two JSON fields, lat then lng, each through the double
 * adapter. Reading throws, because the type is input-only.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object LatLngAdapter : Adapter<LatLngInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatLngInput {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LatLngInput
    ) {
        // Only names and values are written here; no beginObject or endObject call is made.
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("lng")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
    }
}
