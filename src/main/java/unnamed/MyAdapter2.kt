/*
 * Converts the query's root data, whose one required field "my" is read and written by
 * MyObjectAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MyAdapter2 : Adapter<MyQuery.Data> {
    val fieldNames = listOf("my")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyQuery.Data {
        var my: MyQuery.My? = null
        // The loop runs while the next name is "my"; a repeated "my" overwrites the earlier one,
        // and if none appears missingField is called.
        while (reader.selectName(fieldNames) == 0) {
            my = MyObjectAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        return MyQuery.Data(
            my = my ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyQuery.Data) {
        writer.name("my")
        MyObjectAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }
}
