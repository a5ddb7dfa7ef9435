/*
 * Turns the search part of a GetWaveByAlias response into GetWaveByAliasQuery.Search and back,
 * with one adapter per level. The outer object reads the waves object with WavesAdapter,
 * WavesAdapter reads the items array with ItemAdapter, and ItemAdapter hands each item to
 * WaveFragmentAdapter, which reads its typename and fragment fields together. Each obj() wrapper
 * opens and closes the JSON object around its level, so each fromJson here only sees the names
 * inside that object. Both waves and items are required, and reading throws through missingField
 * if either is absent.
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
 * GetWaveByAlias's `search { waves { items { __typename ...WaveFragment } } }` (SearchAdapter reads
 * the root's search field through it); each item goes through WaveFragmentAdapter.
 */
object GetWaveByAliasSearchAdapter : Adapter<GetWaveByAliasQuery.Search> {
    private val NAMES = listOf("waves")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWaveByAliasQuery.Search {
        var waves: GetWaveByAliasQuery.Waves? = null
        loop@ while (true) {
            // selectName gives 0 for waves, and any other result ends the loop; a repeated waves
            // field is read again and the later value is kept.
            when (reader.selectName(NAMES)) {
                0 -> waves = WavesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetWaveByAliasQuery.Search(waves ?: missingField(reader, "waves"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWaveByAliasQuery.Search) {
        writer.name("waves")
        WavesAdapter.obj().toJson(writer, customScalarAdapters, value.waves)
    }

    private object WavesAdapter : Adapter<GetWaveByAliasQuery.Waves> {
        private val NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWaveByAliasQuery.Waves {
            var items: List<GetWaveByAliasQuery.Item>? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    // list() reads a JSON array with one ItemAdapter object per element, so an
                    // empty array gives an empty list rather than a missing field.
                    0 -> items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetWaveByAliasQuery.Waves(items ?: missingField(reader, "items"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWaveByAliasQuery.Waves) {
            writer.name("items")
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    private object ItemAdapter : Adapter<GetWaveByAliasQuery.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWaveByAliasQuery.Item {
            val (typename, waveFragment) = WaveFragmentAdapter.readItem(reader, customScalarAdapters)
            return GetWaveByAliasQuery.Item(typename, waveFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWaveByAliasQuery.Item) {
            WaveFragmentAdapter.writeItem(writer, customScalarAdapters, value.__typename, value.waveFragment)
        }
    }
}
