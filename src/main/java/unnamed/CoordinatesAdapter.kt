/*
 * Reads and writes a Percent as two integer fields, x and y, through Apollo's JSON reader and
 * writer; neither direction opens or closes the enclosing object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CoordinatesAdapter : Adapter<Percent> {
    private val FIELD_NAMES = listOf(
        "x",
        "y"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Percent {
        var x: Int? = null
        var y: Int? = null

        // selectName returns the position of the name in FIELD_NAMES, and any other result ends
        // the loop; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> x = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so once both checks pass, x and y are smart-cast to non-null Int.
        if (x == null) {
            missingField(reader, "x")
        }
        if (y == null) {
            missingField(reader, "y")
        }

        return Percent(
            x = x,
            y = y
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Percent
    ) {
        // The pairs are written in fixed order, x then y, whatever order they were read in.
        writer.name("x")
        IntAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        IntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
}
