/*
 * Describes for Apollo the field tree of ContactsMarkAsUnreadMutation: a non-null
 * contactsMarkAsUnread of type ContactsMarkAsUnreadOutput, with a non-null String mutationId.
 * Unlike the mark-as-read selections, this tree is exposed as the val root.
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
 * Compiled selections for ContactsMarkAsUnreadMutation: contactsMarkAsUnread(contactIds: $contactIds) { mutationId }.
 */
object ContactsMarkAsUnreadSelections {
  private val mutationIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutationId",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * contactIds is bound to the operation variable of the same name, so its value comes from the
   * mutation's variables each time it runs.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactsMarkAsUnread",
      type = ObjectType.Builder(name = "ContactsMarkAsUnreadOutput").build().notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("contactIds").build())
          .value(CompiledVariable("contactIds"))
          .build(),
      ),
    ).selections(mutationIdSelections).build(),
  )
}
