/*
 * Writes userId from PhotoViewerQuery as a JSON string under the "userId" key of the variables
 * object that the caller opens.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the variables of PhotoViewerQuery: userId.
 */
object PhotoViewerQueryVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PhotoViewerQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
