/*
 * Apollo JSON adapter for a result object with one nullable percent field. The field's value is
 * read and written through PercentFieldAdapter, wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PercentValueAdapter : Adapter<Percent.PercentResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Percent.PercentResult {
        var _percent: Percent.PercentValue? = null

        while (true) {
            // selectName gives the index of the next field name within PERCENT_KEYS; index 0 reads
            // percent, and any other result ends the loop, leaving percent null if it never
            // appeared.
            when (reader.selectName(PERCENT_KEYS)) {
                0 -> _percent = PercentFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Percent.PercentResult(
            percent = _percent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Percent.PercentResult) {
        // The percent key is always written, and the nullable adapter emits null when the value is
        // absent.
        writer.name("percent")
        PercentFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
    }

    private val PERCENT_KEYS = listOf(
        "percent"
    )
}
