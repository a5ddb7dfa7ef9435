/*
 * Converts the pagination info of a user search between JSON and SearchUsersBasicQuery.PageInfo.
 * Both fields, hasNextPage and endCursor, are required. Reading fails when either one is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SearchUsersBasicPageInfoAdapter : Adapter<SearchUsersBasicQuery.PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchUsersBasicQuery.PageInfo {
    var _hasNextPage: Boolean? = null
    var _endCursor: String? = null

    while(true) {
      // selectName gives the field's index in RESPONSE_NAMES. Any other result ends the loop, so
      // field order in the JSON does not matter.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, which lets the nulls checked here be used as non-null values
    // below.
    if(_hasNextPage == null) {
        missingField(reader, "hasNextPage")
    }
    if(_endCursor == null) {
        missingField(reader, "endCursor")
    }

    return SearchUsersBasicQuery.PageInfo(
      hasNextPage = _hasNextPage,
      endCursor = _endCursor
    )
  }

  /**
   * Writes the two fields in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SearchUsersBasicQuery.PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("endCursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }

  /**
   * The index of each name must match its branch in fromJson: 0 for hasNextPage and 1 for
   * endCursor.
   */
  val RESPONSE_NAMES = listOf<String>("hasNextPage", "endCursor")
}
