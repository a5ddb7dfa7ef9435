/*
 * Reads and writes GiftImage.Format as Apollo JSON. fromJson loops on selectName over
 * RESPONSE_NAMES, whose positions 0 to 4 pick the field to read, and stops once selectName returns
 * any other index. It then builds the object: a missing formatId, type or urlTemplate fails
 * through missingField, while width and height may stay null. toJson writes the same five names in
 * the same order and delegates the enum to GiftImageKindAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.GiftImageKind

object GiftImageAdapter2 : Adapter<GiftImage.Format> {
    /**
     * The order of these names must match the when branches in fromJson, because selectName
     * answers with an index into this list.
     */
    val RESPONSE_NAMES: List<String> = ListUtils.listOf("formatId", "type", "urlTemplate", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftImage.Format {
        var formatId: Int? = null
        var type: GiftImageKind? = null
        var urlTemplate: String? = null
        var width: Int? = null
        var height: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formatId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = GiftImageKindAdapter.fromJson(reader, customScalarAdapters)
                2 -> urlTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that appears twice keeps the last value read.
        return GiftImage.Format(
            formatId = formatId ?: missingField(reader, "formatId"),
            type = type ?: missingField(reader, "type"),
            urlTemplate = urlTemplate ?: missingField(reader, "urlTemplate"),
            width = width,
            height = height
        )
    }

    /**
     * Neither method opens or closes the JSON object itself; both work only on the fields inside
     * it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftImage.Format) {
        writer.name("formatId")
        IntAdapter.toJson(writer, customScalarAdapters, value.formatId)
        writer.name("type")
        GiftImageKindAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("urlTemplate")
        StringAdapter.toJson(writer, customScalarAdapters, value.urlTemplate)
        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
