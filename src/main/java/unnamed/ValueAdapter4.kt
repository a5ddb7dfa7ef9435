/*
 * Apollo adapter converting SearchFormQuery.Lexeme35 to and from a JSON object with one string
 * field, value. fromJson stops reading once selectName returns anything but 0. It calls
 * missingField if value was never set. toJson writes only the field, so the caller opens and
 * closes the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ValueAdapter4 : Adapter<SearchFormQuery.Lexeme35> {

    val FIELD_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFormQuery.Lexeme35 {
        var value: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (value == null) {
            missingField(reader, "value")
        }
        // value is non-null here because the null case goes to missingField first.
        return SearchFormQuery.Lexeme35(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFormQuery.Lexeme35) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
