/*
 * Converts the Photo fragment (PercentQuery) to and from JSON with Apollo's streaming reader and
 * writer. Each fromJson keeps one local per field and loops while selectName returns an index of
 * its name list, then builds the value; a required field that is missing ends in missingField. The
 * nested urls, relativeFaceCenter and percent objects go through private adapters wrapped in
 * obj(), and nullable fields through nullable(). The top-level adapter neither opens nor closes an
 * object, so it reads and writes fields of an object that is already open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the fields of the Photo fragment (PercentQuery) from the object that spreads it.
 */
object PercentQueryAdapter : Adapter<PercentQuery> {
    /**
     * selectName returns the index in this list, so the order must match the when branches below:
     * id is 0, urls is 1, relativeFaceCenter is 2.
     */
    private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PercentQuery {
        var _id: Long? = null
        var _urls: PercentQuery.Urls? = null
        var _relativeFaceCenter: PercentQuery.RelativeFaceCenter? = null
        while (true) {
            // A name that appears twice is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, input with id and urls but no relativeFaceCenter gives a PercentQuery whose
        // relativeFaceCenter is null, while input without urls fails in missingField.
        return PercentQuery(
            id = _id ?: missingField(reader, "id"),
            urls = _urls ?: missingField(reader, "urls"),
            relativeFaceCenter = _relativeFaceCenter,
        )
    }

    /**
     * There is no beginObject or endObject here: the three fields are written into an object that
     * must already be open on the writer, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PercentQuery) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        writer.name("relativeFaceCenter")
        // A null relativeFaceCenter is still written, as a JSON null through nullable().
        RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
    }

    /**
     * obj() around this adapter opens and closes the urls object, so the loop below sees only that
     * object's names.
     */
    private object UrlsAdapter : Adapter<PercentQuery.Urls> {
        private val RESPONSE_NAMES = listOf("huge", "xHuge", "square", "squareLarge")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PercentQuery.Urls {
            var _huge: String? = null
            var _xHuge: String? = null
            var _square: String? = null
            var _squareLarge: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
                    // xHuge is the only optional URL; huge, square and squareLarge are required
                    // and end in missingField when absent.
                    1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _square = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PercentQuery.Urls(
                huge = _huge ?: missingField(reader, "huge"),
                xHuge = _xHuge,
                square = _square ?: missingField(reader, "square"),
                squareLarge = _squareLarge ?: missingField(reader, "squareLarge"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PercentQuery.Urls) {
            writer.name("huge")
            StringAdapter.toJson(writer, customScalarAdapters, value.huge)
            writer.name("xHuge")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.xHuge)
            writer.name("square")
            StringAdapter.toJson(writer, customScalarAdapters, value.square)
            writer.name("squareLarge")
            StringAdapter.toJson(writer, customScalarAdapters, value.squareLarge)
        }
    }

    private object RelativeFaceCenterAdapter : Adapter<PercentQuery.RelativeFaceCenter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PercentQuery.RelativeFaceCenter {
            var _percent: PercentQuery.Percent? = null
            // The loop uses a one-name list, so it stops at the first name that is not percent; a
            // repeated percent overwrites the earlier one.
            while (reader.selectName(listOf("percent")) == 0) {
                _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // A missing or null percent gives a RelativeFaceCenter whose percent is null, not an
            // error.
            return PercentQuery.RelativeFaceCenter(
                percent = _percent,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PercentQuery.RelativeFaceCenter) {
            writer.name("percent")
            PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    private object PercentAdapter : Adapter<PercentQuery.Percent> {
        private val RESPONSE_NAMES = listOf("x", "y")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PercentQuery.Percent {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both coordinates are required ints; if either one is missing, missingField
                    // ends the read.
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PercentQuery.Percent(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PercentQuery.Percent) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }
}
