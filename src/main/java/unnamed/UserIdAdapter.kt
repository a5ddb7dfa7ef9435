/*
 * Writes a PhotoViewerQuery's userId as the string field "userId" into an object the writer
 * already has open, using StringAdapter; the companion keeps one shared instance.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

class UserIdAdapter {
  fun writeValue(
    writer: JsonWriter,
    `value`: PhotoViewerQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.userId)
  }

  companion object {
    val instance: UserIdAdapter = UserIdAdapter()
  }
}
