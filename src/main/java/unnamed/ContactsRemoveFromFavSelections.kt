/*
 * Describes, as Apollo compiled selections, the mutation field contactsRemoveFromFav, which takes
 * one argument and selects the non-null mutationId string from its non-null payload.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

@Suppress("UNCHECKED_CAST", "warnings")
internal object ContactsRemoveFromFavSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull()
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsRemoveFromFav",
      type = ContactsRemoveFromFavPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutation.contactsRemoveFromFavUsersIds).value(CompiledVariable("usersIds")).build()
    ))
    .selections(mutationIdSelections)
    .build()
  )
}
