/*
 * Describes for Apollo the field tree of ContactsMarkAsReadMutation: a non-null contactsMarkAsRead
 * of type ContactsMarkAsReadOutput, with a non-null String mutationId below it. The tree is
 * exposed through getSelections().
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
 * Compiled selections for ContactsMarkAsReadMutation: contactsMarkAsRead(contactIds: $contactIds) { mutationId }.
 */
object ContactsMarkAsReadSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * The contactIds argument is bound to the operation variable of the same name, so the ids are
   * supplied with the variables at run time rather than fixed here.
   */
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsMarkAsRead",
      type = ObjectType.Builder(name = "ContactsMarkAsReadOutput").build().notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("contactIds").build())
          .value(CompiledVariable("contactIds"))
          .build(),
      ),
    ).selections(mutationIdSelections).build(),
  )

  fun getSelections(): List<CompiledSelection> = selections
}
