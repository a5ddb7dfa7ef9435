/*
 * Describes a GraphQL query with no variables that reads support.incidentPopupActive. adapter()
 * parses the response through IncidentPopupActiveDataAdapter into Data, whose Support carries that
 * boolean.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class IncidentPopupActiveQuery : Query<IncidentPopupActiveQuery.Data> {
  /**
   * obj() wraps the data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = IncidentPopupActiveDataAdapter.obj()

  /**
   * Describes the fields selected under the query type, taken from SupportSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ApolloDefinitions.queryType
  ).selections(SupportSelections.supportSelections).build()

  override fun id(): String = "ee71450658186de337978e49bac2ecd8ae1486d7cd9ecfb9bc5173122feb28a7"

  override fun name(): String = "IncidentPopupActive"

  override fun document(): String = documentText()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  /**
   * Because there are no variables, all instances are interchangeable, so equality and hash depend
   * only on the class.
   */
  override fun hashCode(): Int = IncidentPopupActiveQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && other::class == IncidentPopupActiveQuery::class

  data class Data(
    val support: Support,
  ) : Query.Data

  data class Support(
    val incidentPopupActive: Boolean,
  )

  companion object {
    fun documentText(): String = "query IncidentPopupActive { support { incidentPopupActive } }"
  }
}
