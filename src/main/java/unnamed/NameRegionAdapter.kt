/*
 * Converts LocationQuery's Location2 between JSON and Kotlin for Apollo. fromJson reads a required
 * string name and a required nested region object. The region is read through NameFieldAdapter
 * wrapped by obj(), which handles the nested object's braces. toJson writes both fields back in
 * that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.LocationQuery.Location2
import unnamed.LocationQuery.Region2

public object NameRegionAdapter : Adapter<Location2> {
    public val RESPONSE_NAMES: List<String> = ListUtils.listOf(*arrayOf("name", "region"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var name: String? = null
        var region: Region2? = null
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName != 0) {
                if (selectName != 1) {
                    break
                }
                // region is a nested JSON object, so NameFieldAdapter reads its fields inside the
                // braces that obj() opens and closes.
                region = NameFieldAdapter.obj().fromJson(reader, customScalarAdapters)
            } else {
                name = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // name is checked first, so when both fields are missing the error reports name.
        // missingField throws, so nothing falls through.
        if (name != null) {
            if (region == null) {
                missingField(reader, "region")
            } else {
                return Location2(name, region)
            }
        } else {
            missingField(reader, "name")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("region")
        NameFieldAdapter.obj().toJson(writer, customScalarAdapters, value.region)
    }
}
