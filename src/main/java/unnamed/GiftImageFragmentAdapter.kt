/*
 * Reads and writes the image object of the GiftImageFragment spread. The fragment adapter finds
 * image among the fields of the enclosing object and hands it to ImageAdapter, which reads name
 * into id and formats into formatIds. As a spread, fromJson works inside an object that another
 * adapter has opened, and GiftFragment calls it after rewinding that object.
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
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the fields of GiftImageFragment from the object that spreads it.
 */
object GiftImageFragmentAdapter : Adapter<GiftImageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftImageFragment {
        var _image: GiftImageFragment.Image? = null
        // Only image is selected; the loop ends when no further image name is found, and a missing
        // image throws through missingField.
        while (reader.selectName(listOf("image")) == 0) {
            // obj(true) buffers the whole image object before ImageAdapter reads it, and toJson
            // uses the same wrapper.
            _image = ImageAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        return GiftImageFragment(
            image = _image ?: missingField(reader, "image"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftImageFragment) {
        writer.name("image")
        ImageAdapter.obj(true).toJson(writer, customScalarAdapters, value.image)
    }

    private object ImageAdapter : Adapter<GiftImageFragment.Image> {
        private val RESPONSE_NAMES = listOf("name", "formats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftImageFragment.Image {
            var _id: String? = null
            var _formatIds: List<Int>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // formats is a non-null list of non-null ints, so IntAdapter.list() is used
                    // without nullable(); an empty array gives an empty list.
                    1 -> _formatIds = IntAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GiftImageFragment.Image(
                id = _id ?: missingField(reader, "name"),
                formatIds = _formatIds ?: missingField(reader, "formats"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftImageFragment.Image) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("formats")
            IntAdapter.list().toJson(writer, customScalarAdapters, value.formatIds)
        }
    }
}
