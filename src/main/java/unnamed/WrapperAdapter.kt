/*
 * Reads and writes a Wrapper whose one field, mycls, is stored under the JSON name my. fromJson
 * keeps the last my value seen and stops on any other selectName result. A missing my goes to
 * missingField, which throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.MyQuery.Container
import unnamed.MyQuery.Wrapper

object WrapperAdapter : Adapter<Wrapper> {
    val FIELD_NAMES = listOf("my")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper {
        var mycls: Container? = null
        while (true) {
            val firstName = reader.selectName(FIELD_NAMES)
            if (firstName == 0) {
                mycls = ContainerAdapter.obj().fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        return Wrapper(
            mycls = mycls ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wrapper) {
        writer.name("my")
        // The Kotlin property is mycls, but the JSON name stays my in both directions.
        ContainerAdapter.obj().toJson(writer, customScalarAdapters, value.mycls)
    }
}
