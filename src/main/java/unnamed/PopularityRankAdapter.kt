/*
 * Reads and writes an AccountQuery.Popularity as a JSON object holding one required field, rank.
 * The value is decoded and encoded through PopularityRankEnumAdapter. fromJson loops over
 * selectName until it gets an index that is not 0.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PopularityRank

object PopularityRankAdapter : Adapter<AccountQuery.Popularity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Popularity {
      var rank: PopularityRank? = null
      while (true) {
        // The result is the position in fieldNames, so 0 means "rank"; any other result ends the
        // loop.
        when (reader.selectName(fieldNames)) {
          0 -> rank = PopularityRankEnumAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountQuery.Popularity(
        rank = rank ?: missingField(reader, "rank")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountQuery.Popularity) {
      writer.name("rank")
      PopularityRankEnumAdapter.toJson(writer, customScalarAdapters, value.rank)
    }

    val fieldNames = listOf("rank")
}
