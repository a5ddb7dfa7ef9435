/*
 * Reads and writes the settings object, whose only field, main, is parsed and serialized by the
 * nested DndSettingsAdapter through obj(); reading stops at the first index outside FIELD_NAMES,
 * and a missing main fails through missingField. toJson writes just the name and the nested value,
 * leaving the enclosing object to its caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object MainFieldAdapter : Adapter<MySettingsQuery.Settings> {
    val FIELD_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.Settings {
        var main: MySettingsQuery.Main? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> main = DndSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MySettingsQuery.Settings(
            main = main ?: Assertions.missingField(reader, "main"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MySettingsQuery.Settings,
    ) {
        writer.name("main")
        DndSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.main)
    }
}
