/*
 * Reads and writes PopularityPromoQuery.SystemSettings objects, whose single promoServices field
 * is handled by the object-wrapped AvailableFieldAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object PromoServicesAdapter : Adapter<PopularityPromoQuery.SystemSettings> {
    private val FIELD_NAMES = listOf("promoServices")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularityPromoQuery.SystemSettings {
        var promoServices: PopularityPromoQuery.PromoServices? = null

        // Runs while selectName matches promoServices at index 0; if the key appears twice, the
        // last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            promoServices = AvailableFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        if (promoServices != null) {
            return PopularityPromoQuery.SystemSettings(
                promoServices = promoServices,
            )
        }

        // Reached only when no promoServices value was read; missingField throws rather than
        // returning.
        missingField(reader, "promoServices")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PopularityPromoQuery.SystemSettings) {
        // Only the field name and value are emitted here; the enclosing object's braces come from
        // the caller's wrapper.
        writer.name("promoServices")
        AvailableFieldAdapter.obj().toJson(writer, customScalarAdapters, value.promoServices)
    }
}
