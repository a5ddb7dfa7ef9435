/*
 * Builds the Apollo compiled selection for the complaintsAddComplaint mutation field. The field
 * has a non-null result type, and its only sub-selection is a non-null mutationId.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object AddComplaintSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = MutationIdType.type.notNull()
    ).build()
  )

  /**
   * Each of the four arguments takes its value from the operation variable of the same name:
   * cause, entityIds, type and violatorId.
   */
  val complaintsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "complaintsAddComplaint",
      type = AddComplaintOutputType.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(MutationArguments.cause).value(CompiledVariable("cause")).build(),
      CompiledArgument.Builder(MutationArguments.entityIds).value(CompiledVariable("entityIds")).build(),
      CompiledArgument.Builder(MutationArguments.type).value(CompiledVariable("type")).build(),
      CompiledArgument.Builder(MutationArguments.violatorId).value(CompiledVariable("violatorId")).build()
    ))
    .selections(mutationIdSelections).build()
  )
}
