/*
 * Reads and writes the JSON for PhotosFragment: an optional default object, a required photos
 * object and a required photosCount integer. fromJson fills each field as selectName matches it in
 * KEYS and builds the fragment once the index leaves that range. It calls missingField for an
 * absent photos or photosCount. toJson writes the three fields in KEYS order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UserPhotosAdapter : Adapter<PhotosFragment> {
    public val KEYS: List<String> = listOf("default", "photos", "photosCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosFragment {
        var default: PhotosFragment.Default? = null
        var photos: PhotosFragment.Photos? = null
        var photosCount: Int? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // The nullable() wrapper lets default be JSON null, and a missing default also
                // stays null without error.
                0 -> default = NodeWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> photos = PhotosObjectAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> return PhotosFragment(default = default, photos = photos ?: missingField(reader, "photos"), photosCount = photosCount ?: missingField(reader,
                        "photosCount"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotosFragment) {
        writer.name("default")
        // The same wrapped adapter is used, so a null default is written as JSON null.
        NodeWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.default)
        writer.name("photos")
        PhotosObjectAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
        writer.name("photosCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
    }
}
