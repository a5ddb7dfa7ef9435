/*
 * Converts the country object of an encounters query response between JSON and
 * EncountersQuery.Country2. Reading requires all three string fields, and writing emits them in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountryAdapter : Adapter<EncountersQuery.Country2> {
  private val RESPONSE_KEYS: List<String> = listOf("code", "isoCode", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Country2 {
    var code: String? = null
    var isoCode: String? = null
    var name: String? = null
    while (true) {
      // selectName gives the key's index in RESPONSE_KEYS, so these branch numbers must stay in
      // step with that list's order; any other result ends the loop.
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key absent from the JSON leaves its variable null, and missingField then fails the parse
    // instead of building a partial object.
    return EncountersQuery.Country2(
      code = code ?: missingField(reader, "code"),
      isoCode = isoCode ?: missingField(reader, "isoCode"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EncountersQuery.Country2
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("isoCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
