/*
 * Describes a GraphQL mutation with no variables that marks all contacts as read and returns a
 * mutationId. Apollo takes the operation id, name and document from the companion object, parses
 * the reply through ContactsMarkAllAsReadDataAdapter, and builds the root field from
 * MarkAllAsReadSelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ContactsMarkAllAsReadMutation() : Mutation<ContactsMarkAllAsReadMutation.Data> {
  data class Data(
    val contactsMarkAllAsRead: ContactsMarkAllAsRead
  ) : Mutation.Data

  data class ContactsMarkAllAsRead(
    val mutationId: String
  )

  /**
   * With no variables to compare, every instance equals every other instance of this exact class.
   * hashCode stays consistent with that by using the class's own hash.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == ContactsMarkAllAsReadMutation::class.java

  override fun hashCode(): Int = ContactsMarkAllAsReadMutation::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the mutation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ContactsMarkAllAsReadDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationArguments.mutationType
  ) .selections(MarkAllAsReadSelections.root) .build()

  companion object {
    const val OPERATION_ID: String =
        "97affe3fa67aacca1cae5598ab24b4d9034cd2c2c2bb80efa1c9622b19be9e61"

    val OPERATION_DOCUMENT: String
      get() = "mutation ContactsMarkAllAsRead { contactsMarkAllAsRead { mutationId } }"

    const val OPERATION_NAME: String = "ContactsMarkAllAsRead"
  }
}
