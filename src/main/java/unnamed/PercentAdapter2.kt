/*
 * Apollo adapter for a face-centre object with one optional percent field. It hands the nested
 * value to PercentAdapter, wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PercentAdapter2 : Adapter<ProfileDetailsQuery.RelativeFaceCenter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.RelativeFaceCenter {
        var percent: ProfileDetailsQuery.Percent? = null
        while (true) {
            // Instead of breaking and checking fields after the loop, any index other than 0
            // returns at once. This includes the end of the object, and a percent that never
            // appeared stays null.
            when (reader.selectName(NAMES)) {
                0 -> percent = PercentAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else ->
                    return ProfileDetailsQuery.RelativeFaceCenter(
                        percent = percent
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.RelativeFaceCenter) {
        writer.name("percent")
        PercentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.percent)
    }

    val NAMES = listOf("percent")
}
