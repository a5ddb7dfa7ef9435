/*
 * Apollo compiled selection for the contactsMarkAllMatchesAsSeen mutation field. The field takes
 * no arguments and reads back only its non-null mutationId.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object MarkAllMatchesAsSeenSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = MutationIdType.type.notNull()
    ).build()
  )

  val contactsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsMarkAllMatchesAsSeen",
      type = MarkAllMatchesAsSeen.OPERATION_TYPE.notNull()
    ).selections(mutationIdSelections).build()
  )
}
