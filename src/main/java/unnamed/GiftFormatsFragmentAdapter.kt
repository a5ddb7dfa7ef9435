/*
 * Converts the fragment between JSON and GiftFormatsFragment in three layers. The fragment adapter
 * finds giftFormats in the enclosing object and reads it as an array through ImageFormatAdapter.
 * ImageFormatAdapter then reads each format's scalars, using GiftImageKindEnumAdapter for the
 * type. Nothing here opens or closes the enclosing object, so the caller must already be
 * positioned inside it; toJson writes the same names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the fields of GiftFormatsFragment from the object that spreads it.
 */
object GiftFormatsFragmentAdapter : Adapter<GiftFormatsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftFormatsFragment {
        var _formats: List<GiftFormatsFragment.ImageFormat>? = null
        // The loop keeps reading while the next listed name is giftFormats and stops on anything
        // else, and a second giftFormats replaces the first. With no giftFormats at all, _formats
        // stays null and missingField throws.
        while (reader.selectName(listOf("giftFormats")) == 0) {
            _formats = ImageFormatAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        return GiftFormatsFragment(
            formats = _formats ?: missingField(reader, "giftFormats"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftFormatsFragment) {
        writer.name("giftFormats")
        ImageFormatAdapter.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }

    private object ImageFormatAdapter : Adapter<GiftFormatsFragment.ImageFormat> {
        private val RESPONSE_NAMES = listOf("formatId", "type", "urlTemplate", "width", "height")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftFormatsFragment.ImageFormat {
            var _id: Int? = null
            var _type: ru.lorrevio.client.api.ql.type.GiftImageKind? = null
            var _urlTemplate: String? = null
            var _width: Int? = null
            var _height: Int? = null
            // Every field is collected before any check, so the order of names in the JSON does
            // not matter. For example, for {"type":…, "formatId":3, "urlTemplate":…} the loop
            // fills _type, then _id = 3, then _urlTemplate, while width and height stay null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = GiftImageKindEnumAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _urlTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // formatId, type and urlTemplate are required and throw through missingField when
            // absent; width and height may be missing or JSON null, and either way they end as
            // null.
            return GiftFormatsFragment.ImageFormat(
                id = _id ?: missingField(reader, "formatId"),
                type = _type ?: missingField(reader, "type"),
                urlTemplate = _urlTemplate ?: missingField(reader, "urlTemplate"),
                width = _width,
                height = _height,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftFormatsFragment.ImageFormat) {
            writer.name("formatId")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            GiftImageKindEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("urlTemplate")
            StringAdapter.toJson(writer, customScalarAdapters, value.urlTemplate)
            writer.name("width")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
        }
    }

    private object GiftImageKindEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.GiftImageKind> {
        /**
         * nextString()!! throws on a JSON null, so type must be a string here; safeValueOf maps
         * that string to the enum.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.GiftImageKind =
            ru.lorrevio.client.api.ql.type.GiftImageKind.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.GiftImageKind) {
            writer.value(value.rawValue)
        }
    }
}
