/*
 * Describes, as Apollo compiled selections, the one field that the ignore-contact mutation asks
 * for: contactsAddToIgnore, a non-null ContactsAddToIgnoreOutput that takes the userId variable,
 * and inside it the non-null mutationId string.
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
 * Compiled selections for IgnoreContactMutation: contactsAddToIgnore(userId: $userId) { mutationId }.
 */
object IgnoreContactMutationSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * The argument's value is CompiledVariable("userId"), a reference to the operation's userId
   * variable rather than a literal value.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsAddToIgnore",
      type = ObjectType.Builder(name = "ContactsAddToIgnoreOutput").build().notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build())
          .value(CompiledVariable("userId"))
          .build(),
      ),
    ).selections(mutationIdSelections).build(),
  )
}
