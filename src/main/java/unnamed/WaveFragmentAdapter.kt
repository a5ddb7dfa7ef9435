/*
 * Turns a search wave item's JSON into a pair of its __typename and a WaveFragment, and writes
 * that pair back. readItem collects each known name into a nullable local and then requires all
 * six. info, interests and covers go to the private adapters below, wrapped by obj(), which opens
 * and closes each JSON object, and list(), which walks the arrays. Writing emits names in the
 * order of the constant NAMES lists, which are the only state shared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.WaveCategoryAdapter

/**
 * Reads and writes a wave item of GetSearchWaves and GetWaveByAlias: `__typename ...WaveFragment`.
 * The spread's fields stand on the item's own object, so they are read in the same pass as
 * __typename (no rewind); interests and covers likewise hold __typename beside their fragment's
 * fields.
 */
object WaveFragmentAdapter {

    /**
     * Each name's position is the index that the when branches in readItem test, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val ITEM_NAMES = listOf("__typename", "id", "alias", "info", "interests", "covers")

    /** The item's __typename and its WaveFragment. */
    fun readItem(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, WaveFragment> {
        // Every field starts as null so that a name absent from the JSON can be detected after the
        // loop; a name seen twice keeps its last value.
        var typename: String? = null
        var id: Int? = null
        var alias: ru.lorrevio.client.v3.ui.waves.domain.WaveCategory? = null
        var info: WaveFragment.Info? = null
        var interests: List<WaveFragment.Interest>? = null
        var covers: List<WaveFragment.Cover>? = null
        // Names may arrive in any order; any index other than 0 to 5 from selectName ends the loop
        // and moves on to the checks below.
        loop@ while (true) {
            when (reader.selectName(ITEM_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> alias = WaveCategoryAdapter.fromJson(reader, customScalarAdapters)
                // obj() begins and ends the nested JSON object, so InfoAdapter itself reads only
                // the names inside it.
                3 -> info = InfoAdapter.obj().fromJson(reader, customScalarAdapters)
                // list() walks the JSON array and obj() opens each element, so InterestAdapter
                // reads each interest in turn; an empty array gives an empty list.
                4 -> interests = InterestAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> covers = CoverAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField ends the read with an error at the first absent field, checked in the order
        // __typename, id, alias, info, interests, covers, so a partial wave is never returned; an
        // item with __typename SearchWave and id 3 gives the pair (SearchWave, WaveFragment(id =
        // 3, ...)).
        return (typename ?: missingField(reader, "__typename")) to WaveFragment(
            id = id ?: missingField(reader, "id"),
            alias = alias ?: missingField(reader, "alias"),
            info = info ?: missingField(reader, "info"),
            interests = interests ?: missingField(reader, "interests"),
            covers = covers ?: missingField(reader, "covers"),
        )
    }

    /** Writes the item's fields; the enclosing object is opened by the caller (obj()). */
    fun writeItem(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        typename: String,
        value: WaveFragment,
    ) {
        // Fields are written in ITEM_NAMES order; the caller must already have begun the object
        // and must end it after this returns.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        WaveCategoryAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("info")
        // Nested values go through the same obj() and list() wrappers as in readItem, so their
        // objects and arrays are opened and closed here.
        InfoAdapter.obj().toJson(writer, customScalarAdapters, value.info)
        writer.name("interests")
        InterestAdapter.obj().list().toJson(writer, customScalarAdapters, value.interests)
        writer.name("covers")
        CoverAdapter.obj().list().toJson(writer, customScalarAdapters, value.covers)
    }

    /**
     * info is a plain nested object with no spread, so unlike the other two adapters it neither
     * reads nor writes __typename.
     */
    private object InfoAdapter : Adapter<WaveFragment.Info> {
        private val NAMES = listOf("name", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaveFragment.Info {
            var name: String? = null
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WaveFragment.Info(
                name = name ?: missingField(reader, "name"),
                description = description ?: missingField(reader, "description"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaveFragment.Info) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /** `__typename ...InterestFragment` (InterestFragment: id text). */
    private object InterestAdapter : Adapter<WaveFragment.Interest> {
        /**
         * Index 0 is the interest's own __typename; 1 and 2 are InterestFragment's fields, which
         * sit flat beside it in the JSON.
         */
        private val NAMES = listOf("__typename", "id", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaveFragment.Interest {
            var typename: String? = null
            var id: Int? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The flat fields are regrouped: an object with __typename Interest, id 7 and text
            // Hiking becomes Interest(__typename = Interest, interestFragment =
            // InterestFragment(7, Hiking)).
            return WaveFragment.Interest(
                __typename = typename ?: missingField(reader, "__typename"),
                interestFragment = InterestFragment(
                    id = id ?: missingField(reader, "id"),
                    text = text ?: missingField(reader, "text"),
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaveFragment.Interest) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.interestFragment.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.interestFragment.text)
        }
    }

    /** `__typename ...CoverFragment`; the fragment's fields go through ImageBackgroundAdapter. */
    private object CoverAdapter : Adapter<WaveFragment.Cover> {
        /**
         * The three names after __typename are CoverPhoto's url, format and backgroundColor, read
         * flat from the cover object.
         */
        private val NAMES = listOf("__typename", "url", "format", "backgroundColor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaveFragment.Cover {
            var typename: String? = null
            var url: String? = null
            var format: String? = null
            var backgroundColor: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WaveFragment.Cover(
                __typename = typename ?: missingField(reader, "__typename"),
                coverFragment = CoverPhoto(
                    url = url ?: missingField(reader, "url"),
                    format = format ?: missingField(reader, "format"),
                    backgroundColor = backgroundColor ?: missingField(reader, "backgroundColor"),
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaveFragment.Cover) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writing hands coverFragment to ImageBackgroundAdapter, so the names that adapter
            // writes must match NAMES for a written cover to be read back by fromJson.
            ImageBackgroundAdapter.toJson(writer, customScalarAdapters, value.coverFragment)
        }
    }
}
