/*
 * Serializes the optional alias variable of GetWaveByAliasQuery to JSON, writing the field only
 * when a value was supplied.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.search.WaveCategoryAdapter

object AliasFieldWriter {
    fun writeAliasField(
        writer: JsonWriter,
        value: GetWaveByAliasQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {

        // An absent Optional writes nothing, so the key is left out rather than sent as null; a
        // present null is written as JSON null by the nullable wrapper.
        if (value.alias is Optional.Present) {
            writer.name("alias")
            WaveCategoryAdapter.nullable().present().toJson(writer, customScalarAdapters, value.alias)
        }
    }
}
