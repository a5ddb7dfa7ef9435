/*
 * Reads and writes the MyTravelQuery reply in three nested levels: Data holds my, My holds
 * travelAtlas, and TravelAtlas holds a __typename plus a fragment that TravelFragmentAdapter
 * parses from the same JSON object. At each level the adapter reads a field while selectName
 * returns index 0 and stops on any other result. It then demands the field through missingField.
 * Apollo's obj() wraps a nested adapter in the begin and end calls of a JSON object, and obj(true)
 * also buffers that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MyTravelDataAdapter : Adapter<MyTravelQuery.Data> {
    /**
     * The position of each name is the index that selectName returns for it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "my"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTravelQuery.Data {
        var my : MyTravelQuery.My? = null
        while (true) {
            // Index 0 means "my"; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField raises an error when "my" never appeared in the object.
        return MyTravelQuery.Data(
            my = my ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTravelQuery.Data) {
        // Only the "my" field is written, as a nested object.
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }

    private object MyAdapter : Adapter<MyTravelQuery.My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTravelQuery.My {
            var travelAtlas: MyTravelQuery.TravelAtlas? = null
            // The name list is rebuilt on every check; if "travelAtlas" repeats, the last value
            // read wins.
            while (reader.selectName(listOf("travelAtlas")) == 0) {
                // Buffering through obj(true) is what lets TravelAtlasAdapter rewind inside this
                // object.
                travelAtlas = TravelAtlasAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return MyTravelQuery.My(travelAtlas ?: missingField(reader, "travelAtlas"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTravelQuery.My) {
            writer.name("travelAtlas")
            TravelAtlasAdapter.obj(true).toJson(writer, customScalarAdapters, value.travelAtlas)
        }
    }

    private object TravelAtlasAdapter : Adapter<MyTravelQuery.TravelAtlas> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTravelQuery.TravelAtlas {
            var typename: String? = null
            // Reads __typename for as long as it is the field selected next.
            while (reader.selectName(listOf("__typename")) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding returns to the start of the buffered object, so the fragment adapter reads
            // the same fields again; this works only because the caller buffered the object.
            reader.rewind()
            val travelFragment = TravelFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MyTravelQuery.TravelAtlas(typename ?: missingField(reader, "__typename"), travelFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTravelQuery.TravelAtlas) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object after __typename rather than
            // nested under a name.
            TravelFragmentAdapter.toJson(writer, customScalarAdapters, value.travelFragment)
        }
    }
}
