/*
 * Reads and writes the ProfileQuery.CountryNode object, whose only field is country, by handing
 * the nested value to Country2Adapter wrapped with obj(), which handles the surrounding JSON
 * object braces.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryAdapter2 : Adapter<ProfileQuery.CountryNode> {
    val FIELD_NAMES: List<String> = ListFactory.of("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.CountryNode {
        var country: ProfileQuery.Country2? = null
        // selectName returns 0 only for country, and any other result ends the loop; a repeated
        // country key overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            country = Country2Adapter.obj().fromJson(reader, customScalarAdapters)
        }
        return if (country != null) ProfileQuery.CountryNode(country) else missingField(reader, "country")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.CountryNode) {
        writer.name("country")
        Country2Adapter.obj().toJson(writer, customScalarAdapters, value.country)
    }
}
