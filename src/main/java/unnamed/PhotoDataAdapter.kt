/*
 * Converts PhotoItem to and from GraphQL response JSON through Apollo's Adapter interface, passing
 * each nested object to its own adapter. fromJson collects the five fields in whatever order the
 * reader presents them and builds the item once the names run out. toJson writes the same five
 * names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotoDataAdapter : Adapter<PhotoItem> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * expect the fields as 0 to 4 in this order.
     */
    val FIELD_NAMES = listOf("photoOwner", "photo", "extraPhotos", "featuredLiker", "requestForCommunicationMessage")

    public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): PhotoItem {
        // read the field names.

        var photoOwner: PhotoOwner? = null
        var photo: PhotoRef? = null
        var extraPhotos: List<ExtraPhoto>? = null
        var featuredLiker: Boolean? = null
        var requestForCommunicationMessage: RequestForCommunicationMessage? = null

        // The loop keeps reading names until selectName returns something outside 0 to 4. If an
        // index comes up again, the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> photoOwner = UserFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> photo = PhotoRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> extraPhotos = ExtraPhotoAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                3 -> featuredLiker = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> requestForCommunicationMessage = RequestForCommunicationMessageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return PhotoItem(photoOwner.let { if (it != null) it else {
                    missingField(reader, "photoOwner")
                }
                }, photo.let { if (it != null) it else {
                    missingField(reader, "photo")
                }
                }, extraPhotos.let { if (it != null) it else {
                    missingField(reader, "extraPhotos")
                }
                }, featuredLiker.let { if (it != null) it else {
                    missingField(reader, "featuredLiker")
                }
                }, requestForCommunicationMessage)
            }
        }
    }

    /**
     * Writes only name and value pairs; beginning and ending the enclosing JSON object is left to
     * the caller. requestForCommunicationMessage is written even when null, through the nullable
     * wrapper.
     */
    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PhotoItem
    ) {
        writer.name("photoOwner")
        UserFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.photoOwner)
        writer.name("photo")
        PhotoRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.photo)
        writer.name("extraPhotos")
        ExtraPhotoAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.extraPhotos)
        writer.name("featuredLiker")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.featuredLiker)
        writer.name("requestForCommunicationMessage")
        RequestForCommunicationMessageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.requestForCommunicationMessage)
    }
}
