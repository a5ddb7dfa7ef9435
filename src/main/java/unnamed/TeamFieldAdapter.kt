/*
 * Reads and writes the data object of TeamoQuery for Apollo. It has a single nullable field,
 * "teamo", whose object is handled by TeamoAdapter wrapped as a nullable object adapter. Reading
 * and writing use the same wrapped adapter, so the two directions stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamFieldAdapter : Adapter<TeamoQuery.Data> {
    /**
     * Index 0 in this list is what fromJson checks, so the order must match the when-free loop
     * below.
     */
    val FIELD_NAMES: List<String> = listOf("teamo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamoQuery.Data {
        var teamo: TeamoQuery.Teamo? = null
        // Loops while the next name is "teamo". A missing field leaves teamo null, and a repeated
        // field keeps the last value read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            teamo = TeamoAdapter
                .obj()
                .nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return TeamoQuery.Data(teamo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamoQuery.Data) {
        // The name is always written, even when teamo is null; the nullable wrapper then writes a
        // JSON null.
        writer.name("teamo")
        TeamoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.teamo)
    }
}
