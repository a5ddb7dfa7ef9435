/*
 * Describes for Apollo the field tree of ContactsAddToFavMutation: a non-null contactsAddToFav of
 * type ContactsAddToFavOutput, with a non-null String mutationId beneath it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for ContactsAddToFavMutation: contactsAddToFav(usersIds: $usersIds) { mutationId }.
 */
object ContactsAddToFavSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * The usersIds argument is bound to CompiledVariable("usersIds"). Its value therefore comes from
   * the operation's variables at run time, which ContactsAddToFavVariablesAdapter writes.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsAddToFav",
      type = ObjectType.Builder(name = "ContactsAddToFavOutput").build().notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("usersIds").build())
          .value(CompiledVariable("usersIds"))
          .build(),
      ),
    ).selections(mutationIdSelections).build(),
  )

  fun rootSelections(): List<CompiledSelection> = rootSelections
}
