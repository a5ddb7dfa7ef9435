/*
 * Converts the AvailablePromoServices enum to and from its GraphQL JSON string: reading maps the
 * next string through safeValueOf, and writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.AvailablePromoServices

public object AvailablePromoServicesAdapter : Adapter<AvailablePromoServices> {
    /**
     * A JSON null makes nextString return null, and the !! then throws; strings that name no
     * constant are left to safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AvailablePromoServices = AvailablePromoServices.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailablePromoServices
    ) {
        writer.value(value.rawValue)
    }
}
