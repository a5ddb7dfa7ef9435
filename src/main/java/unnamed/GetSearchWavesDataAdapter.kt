/*
 * Reads and writes the GetSearchWaves response through nested adapters, one per JSON object level:
 * Data holds search, search holds waves, and waves holds the items list. Each item is handed to
 * WaveFragmentAdapter. Each fromJson loops on selectName, stores the field at index 0, and stops
 * at any other result. A required field that never arrived then goes to missingField. Each toJson
 * writes the field name and delegates, with obj() wrapping the nested adapter in its own JSON
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The data of GetSearchWaves: `search { waves { items { __typename ...WaveFragment } } }`, as
 * SearchAdapter/GetWaveByAliasSearchAdapter read GetWaveByAlias's; each item goes through
 * WaveFragmentAdapter.
 */
object GetSearchWavesDataAdapter : Adapter<GetSearchWavesQuery.Data> {
    private val NAMES = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchWavesQuery.Data {
        var search: GetSearchWavesQuery.Search? = null
        loop@ while (true) {
            when (reader.selectName(NAMES)) {
                // If "search" appears more than once, each read overwrites the last, so the final
                // value is kept.
                0 -> search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The loop can end without ever reading "search"; missingField is then called instead of
        // building Data with a null.
        return GetSearchWavesQuery.Data(search ?: missingField(reader, "search"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchWavesQuery.Data) {
        writer.name("search")
        // The writer is expected to be inside an open object here, since this writes only a name
        // and a value.
        SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }

    private object SearchAdapter : Adapter<GetSearchWavesQuery.Search> {
        private val NAMES = listOf("waves")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchWavesQuery.Search {
            var waves: GetSearchWavesQuery.Waves? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> waves = WavesAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSearchWavesQuery.Search(waves ?: missingField(reader, "waves"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchWavesQuery.Search) {
            writer.name("waves")
            WavesAdapter.obj().toJson(writer, customScalarAdapters, value.waves)
        }
    }

    private object WavesAdapter : Adapter<GetSearchWavesQuery.Waves> {
        private val NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchWavesQuery.Waves {
            var items: List<GetSearchWavesQuery.Item>? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    // list() reads a JSON array, and each element is parsed by ItemAdapter inside
                    // its own object; an empty array gives an empty list, not a missing field.
                    0 -> items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSearchWavesQuery.Waves(items ?: missingField(reader, "items"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchWavesQuery.Waves) {
            writer.name("items")
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    private object ItemAdapter : Adapter<GetSearchWavesQuery.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchWavesQuery.Item {
            // ItemAdapter has no name loop of its own, because WaveFragmentAdapter.readItem reads
            // both __typename and the fragment fields and returns them as a pair.
            val (typename, waveFragment) = WaveFragmentAdapter.readItem(reader, customScalarAdapters)
            return GetSearchWavesQuery.Item(typename, waveFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchWavesQuery.Item) {
            // This mirrors readItem, so the written JSON carries __typename next to the fragment
            // fields.
            WaveFragmentAdapter.writeItem(writer, customScalarAdapters, value.__typename, value.waveFragment)
        }
    }
}
