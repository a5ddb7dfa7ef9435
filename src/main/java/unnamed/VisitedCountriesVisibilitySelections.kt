/*
 * Describes the selection tree for the field visitedCountriesSetCountriesVisibility. That field
 * takes hidden and visible country id lists as arguments and selects only a non-null mutationId
 * string. The public selections value is the top-level list, and the mutationId list is attached
 * as its nested selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object VisitedCountriesVisibilitySelections {
  private val mutationIdSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "mutationId",
          type = StringScalarTypes.stringType.notNull()
        )
        .build()
      )

  private val visibilitySelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "visitedCountriesSetCountriesVisibility",
          type = SetCountriesVisibilityOutputType.TYPE.notNull()
        )
        .arguments(
          listOf(
            CompiledArgument.Builder(
              MutationType.hiddenCountriesIdsArgument
            ).value(CompiledVariable("hiddenCountriesIds")).build(),
            CompiledArgument.Builder(
              MutationType.visibleCountriesIdsArgument
            ).value(CompiledVariable("visibleCountriesIds")).build()
          )
        )
        .selections(mutationIdSelections)
        .build()
      )

  /**
   * The getter returns the same prebuilt list instance on every access.
   */
  public val selections: List<CompiledSelection>
    get() = visibilitySelections
}
