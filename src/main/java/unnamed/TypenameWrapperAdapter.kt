/*
 * Converts a node whose only key of its own is __typename, plus the keys of a photo fragment.
 * fromJson reads __typename from the open object, rewinds, and lets FaceResultAdapter read the
 * same object for the fragment. toJson writes __typename and then has FaceResultAdapter write into
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter : Adapter<NodeModels.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeModels.Node {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, FaceResultAdapter would start after the keys the loop already
        // consumed.
        reader.rewind()
        val fragment_photoFragment = FaceResultAdapter.fromJson(reader, customScalarAdapters)

        // Checked after the fragment read. missingField throws, so a node without __typename never
        // reaches the constructor.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return NodeModels.Node(typename, fragment_photoFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeModels.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FaceResultAdapter.toJson(writer, customScalarAdapters, value.photoFragment)
    }

    /**
     * The single entry makes 0 the only index the when in fromJson handles.
     */
    val FIELD_NAMES = ListFactory.listOf("__typename")
}
