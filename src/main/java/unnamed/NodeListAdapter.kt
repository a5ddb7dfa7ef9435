/*
 * Reads and writes the JSON object holding a nodes array, turning each element into Urls through
 * MediaItemAdapter and wrapping the list in PhotoNodes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object NodeListAdapter : Adapter<PhotoNodes> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoNodes {
        var nodes: List<Urls>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps MediaItemAdapter for a nested JSON object, and list() applies that
                // to every element of the array.
                0 -> nodes = MediaItemAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing nodes key raises through missingField rather than yielding an empty list.
        return PhotoNodes(nodes = nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PhotoNodes
    ) {
        writer.name("nodes")
        MediaItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    private val RESPONSE_NAMES = listOf("nodes")
}
