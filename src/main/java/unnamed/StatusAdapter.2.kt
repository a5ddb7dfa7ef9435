package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Maps the single required "status" boolean to Online.
 */
internal object StatusAdapter : Adapter<Online> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "status"
  )

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Online {
    var status: Boolean? = null

    // Any selectName result other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "status" fails through missingField instead of defaulting.
    return Online(
          status = status ?: missingField(reader, "status")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Online,
  ) {
    val status: Boolean = value.status
    writer.name("status")
    BooleanAdapter.toJson(writer, customScalarAdapters, status)
  }
}
