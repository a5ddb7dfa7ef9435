/*
 * Describes the mutation's response shape for Apollo: one non-null object field whose only
 * selection is a non-null string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for ContactsMarkAllAsReadMutation: contactsMarkAllAsRead { mutationId }.
 */
object MarkAllAsReadSelections {
  private val contactsMarkAllAsReadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * The root field's type, ContactsMarkAllAsReadOutput, is built in place and marked non-null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsMarkAllAsRead",
      type = ObjectType.Builder(name = "ContactsMarkAllAsReadOutput").build().notNull(),
    ).selections(contactsMarkAllAsReadSelections).build(),
  )
}
