/*
 * Converts the countries-visibility mutation's response between JSON and
 * SetCountriesVisibilityOutput.Data. The outer adapter handles the
 * visitedCountriesSetCountriesVisibility field. It hands that field's object to the private nested
 * adapter through obj(), which opens and closes the JSON object around the call. The nested
 * adapter handles the mutationId string. Neither object keeps state between calls.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes SetCountriesVisibilityOutput.Data: { visitedCountriesSetCountriesVisibility { mutationId } }.
 */
object SetCountriesVisibilityDataAdapter : Adapter<SetCountriesVisibilityOutput.Data> {
  /**
   * selectName returns a name's index in this list, so index 0 is the branch below.
   */
  private val RESPONSE_NAMES = listOf("visitedCountriesSetCountriesVisibility")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCountriesVisibilityOutput.Data {
    var _visitedCountriesSetCountriesVisibility: SetCountriesVisibilityOutput.VisitedCountriesSetCountriesVisibility? = null
    // selectName skips fields that are not listed and returns -1 when the object ends, which
    // breaks the loop. A repeated field overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _visitedCountriesSetCountriesVisibility = VisitedCountriesSetCountriesVisibilityAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, missingField throws rather than returning a Data.
    return SetCountriesVisibilityOutput.Data(
      visitedCountriesSetCountriesVisibility = _visitedCountriesSetCountriesVisibility ?: missingField(reader, "visitedCountriesSetCountriesVisibility"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCountriesVisibilityOutput.Data) {
    // Only the field name is written here; the nested adapter writes the object and its
    // mutationId.
    writer.name("visitedCountriesSetCountriesVisibility")
    VisitedCountriesSetCountriesVisibilityAdapter.obj().toJson(writer, customScalarAdapters, value.visitedCountriesSetCountriesVisibility)
  }

  private object VisitedCountriesSetCountriesVisibilityAdapter : Adapter<SetCountriesVisibilityOutput.VisitedCountriesSetCountriesVisibility> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCountriesVisibilityOutput.VisitedCountriesSetCountriesVisibility {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mutationId is required as well, and its absence throws through missingField.
      return SetCountriesVisibilityOutput.VisitedCountriesSetCountriesVisibility(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCountriesVisibilityOutput.VisitedCountriesSetCountriesVisibility) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
