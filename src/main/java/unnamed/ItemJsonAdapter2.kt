/*
 * Converts the four required fields of an item between JSON and ItemQuery.ItemData. Reading
 * collects the fields by name in any order and then builds the object, calling missingField for
 * any field that never appeared. Writing emits the four names with their values in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemJsonAdapter2 : Adapter<ItemQuery.ItemData> {
    /**
     * Each name's position in this list is the index selectName returns for it, so reordering the
     * list breaks the when branches below.
     */
    val fieldNames = listOf("id", "description", "points", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemQuery.ItemData {
        var id: Int? = null
        var description: String? = null
        var points: Int? = null
        var title: String? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop; a name that appears twice keeps its last
            // value.
            when (reader.selectName(fieldNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ItemQuery.ItemData(
            id = id ?: missingField(reader, "id"),
            description = description ?: missingField(reader, "description"),
            points = points ?: missingField(reader, "points"),
            title = title ?: missingField(reader, "title")
        )
    }

    /**
     * Writes only names and values; no object is opened or closed here, so the caller has to do
     * that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemQuery.ItemData) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
