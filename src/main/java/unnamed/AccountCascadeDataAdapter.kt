package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MyTravelDataAdapter : Adapter<MyTravelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "my"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTravelQuery.Data {
        var my : MyTravelQuery.My? = null
        while (true) {
            // Any result other than index 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "my" appears more than once, the last value wins.
                0 -> my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent or null "my" makes missingField throw rather than build partial data.
        return MyTravelQuery.Data(
            my = my ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTravelQuery.Data) {
        // Only the "my" name and value are written here.
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }
}
