/*
 * Converts the My object of AccountCascadeQuery to and from JSON, and hands the nested dating
 * object to ProfileDataAdapter wrapped by obj(). fromJson collects the fields in any order and
 * then checks the required ones. toJson writes all three fields in a fixed order and leaves the
 * enclosing object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DatingCompletenessAdapter : Adapter<AccountCascadeQuery.My> {
  /**
   * The positions in this list are the indices that selectName returns and that the when branches
   * in fromJson match on.
   */
  val fieldNames = listOf("id", "completenessPercentage", "dating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCascadeQuery.My {
    var id: String? = null
    var completenessPercentage: Int? = null
    var dating: AccountCascadeQuery.Dating? = null

    // Any result other than 0, 1 or 2 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> completenessPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> dating = ProfileDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or dating makes missingField fail instead of building My, while an absent
    // completenessPercentage stays null.
    return AccountCascadeQuery.My(
      id = id ?: missingField(reader, "id"),
      completenessPercentage = completenessPercentage,
      dating = dating ?: missingField(reader, "dating")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCascadeQuery.My) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("completenessPercentage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.completenessPercentage)
    writer.name("dating")
    ProfileDataAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
  }
}
