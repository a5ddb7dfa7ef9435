/*
 * Apollo adapter for AccountQuery.Urls, whose only field is the required string squareSmall.
 * fromJson matches keys by their index in jsonNames. toJson writes just the field name and value,
 * with no object begin or end calls.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SquareSmallAdapter : Adapter<AccountQuery.Urls> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Urls {
    var squareSmall: String? = null
    while (true) {
      // selectName gives the key's index in jsonNames; 0 is squareSmall, and any other result ends
      // the loop.
      when (reader.selectName(jsonNames)) {
        0 -> squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent key goes through missingField, which throws. Urls is therefore only
    // built with a non-null value.
    if (squareSmall == null) {
      missingField(reader, "squareSmall")
    }
    return AccountQuery.Urls(
      squareSmall = squareSmall)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Urls) {
    writer.name("squareSmall")
    StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
  }

  /**
   * Order matters here: a key's position in this list is the index that fromJson matches.
   */
  val jsonNames = listOf("squareSmall")
}
