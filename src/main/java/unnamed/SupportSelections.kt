/*
 * Builds Apollo's compiled selection tree for the support query: a non-null Support object whose
 * only field is the non-null Boolean incidentPopupActive.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for IncidentPopupActiveQuery: support { incidentPopupActive }.
 */
object SupportSelections {
  /**
   * Property initialisers run in declaration order, so this list must stay above
   * supportSelections, which nests it.
   */
  private val incidentPopupActiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incidentPopupActive",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
  )

  val supportSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "support",
      type = ObjectType.Builder(name = "Support").build().notNull(),
    ).selections(incidentPopupActiveSelections).build(),
  )
}
