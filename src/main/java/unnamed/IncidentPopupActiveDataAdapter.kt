/*
 * Parses and writes the answer to the incident popup query. Its only content is a support object
 * carrying one required boolean, incidentPopupActive, and the outer adapter hands that object to a
 * nested adapter through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes IncidentPopupActiveQuery.Data: { support { incidentPopupActive } }.
 */
object IncidentPopupActiveDataAdapter : Adapter<IncidentPopupActiveQuery.Data> {
  private val RESPONSE_NAMES = listOf("support")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncidentPopupActiveQuery.Data {
    var support: IncidentPopupActiveQuery.Support? = null
    // The same loop pattern: selectName giving 0 means support, and any other result ends the
    // reading of this object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> support = SupportAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no support field makes missingField throw, rather than giving a Data with a
    // null support.
    return IncidentPopupActiveQuery.Data(support = support ?: missingField(reader, "support"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncidentPopupActiveQuery.Data) {
    writer.name("support")
    SupportAdapter.obj().toJson(writer, customScalarAdapters, value.support)
  }

  private object SupportAdapter : Adapter<IncidentPopupActiveQuery.Support> {
    private val RESPONSE_NAMES = listOf("incidentPopupActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncidentPopupActiveQuery.Support {
      var incidentPopupActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flag is read as a JSON boolean; a missing one throws below, so false is never
          // assumed by default.
          0 -> incidentPopupActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IncidentPopupActiveQuery.Support(
        incidentPopupActive = incidentPopupActive ?: missingField(reader, "incidentPopupActive"),
      )
    }

    /**
     * Writes the flag back as a plain boolean under the same name it was read from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncidentPopupActiveQuery.Support) {
      writer.name("incidentPopupActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.incidentPopupActive)
    }
  }
}
