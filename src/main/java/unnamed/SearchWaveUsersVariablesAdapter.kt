/*
 * Serializes the SearchWaveUsersQuery variables into an open JSON writer as name and value pairs.
 * Each field goes through the Apollo adapter that matches its type.
 */
package unnamed

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the variables of SearchWaveUsersQuery: waveId, criteria and mode always, cursor only when
 * Present (the first page leaves it out).
 */
internal object SearchWaveUsersVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SearchWaveUsersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("waveId")
    // AnyAdapter writes waveId as a generic JSON value of whatever type it holds, not forced to a
    // string.
    AnyAdapter.toJson(writer, customScalarAdapters, value.waveId)
    writer.name("criteria")
    // obj() wraps the input adapter so that criteria is written as a nested JSON object.
    SearchCriteriaInputAdapter.obj().toJson(writer, customScalarAdapters, value.criteria)
    writer.name("mode")
    // Only the rawValue string of mode goes on the wire.
    StringAdapter.toJson(writer, customScalarAdapters, value.mode.rawValue)
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // The present() adapter writes only the value inside Present, so the check above must run
      // before this call.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
