/*
 * Reads and writes the GraphQL response data made of the "my", "user", "ui" and "systemSettings"
 * objects, each through its own object adapter. fromJson takes the fields in whatever order the
 * reader presents them and then checks that the required ones arrived. toJson writes all four back
 * in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object MyUiSettingsAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "my",
      "user",
      "ui",
      "systemSettings"
  )

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var my: My? = null
    var user: User? = null
    var ui: Ui? = null
    var systemSettings: SystemSettings? = null

    while (true) {
      // The loop ends on any index other than 0 to 3. A name repeated in the input overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> user = ProfileAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> ui = GlossaryAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> systemSettings = SystemSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // "my", "ui" and "systemSettings" are required, so a missing one makes missingField throw.
    // "user" may stay null.
    return Data(
          my = my ?: missingField(reader, "my"),
          user = user,
          ui = ui ?: missingField(reader, "ui"),
          systemSettings = systemSettings ?: missingField(reader, "systemSettings")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    val my: My = value.my
    val user: User? = value.user
    val ui: Ui = value.ui
    val systemSettings: SystemSettings = value.systemSettings
    // All four names are written, and "user" is written even when its value is null.
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, my)
    writer.name("user")
    ProfileAdapter2.obj().nullable().toJson(writer, customScalarAdapters, user)
    writer.name("ui")
    GlossaryAdapter.obj().toJson(writer, customScalarAdapters, ui)
    writer.name("systemSettings")
    SystemSettingsAdapter.obj().toJson(writer, customScalarAdapters, systemSettings)
  }
}
