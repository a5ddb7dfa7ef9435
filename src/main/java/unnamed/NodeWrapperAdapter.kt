/*
 * Reads and writes PhotosFragment.Default, whose __typename comes from this adapter and whose
 * remaining fields come from FaceResultAdapter reading the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeWrapperAdapter: Adapter<PhotosFragment.Default> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosFragment.Default {
        var __typename: String? = null
        // Reads only __typename; any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds the reader so FaceResultAdapter reads the same object again from its first
        // field.
        reader.rewind()
        val photoFragment = FaceResultAdapter.fromJson(reader, customScalarAdapters)
        return PhotosFragment.Default(
            `__typename` ?: missingField(reader, "__typename"),
            photoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PhotosFragment.Default
    ) {
        // Both adapters write into the same object, so the fragment's fields follow __typename
        // without a nested object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FaceResultAdapter.toJson(writer, customScalarAdapters, value.photoFragment)
    }
}
