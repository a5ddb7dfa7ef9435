/*
 * Describes a GraphQL mutation with no variables for the Apollo client that marks all matches as
 * seen. With no inputs, serializeVariables writes nothing, and every instance is interchangeable
 * because equals and hashCode depend only on the runtime class. The response is parsed by
 * ContactsMarkAllMatchesAsSeenAdapter into Data, which holds the returned mutationId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MarkAllMatchesAsSeenMutation : Mutation<MarkAllMatchesAsSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This operation declares no variables.
  }

  override fun adapter(): Adapter<Data> = ContactsMarkAllMatchesAsSeenAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = MutationArguments.mutationType)
      .selections(selections = MarkAllMatchesAsSeenSelections.contactsSelections)
      .build()

  data class ContactsMarkAllMatchesAsSeen(
    val mutationId: String
  )

  data class Data(
    val contactsMarkAllMatchesAsSeen: ContactsMarkAllMatchesAsSeen
  ) : Mutation.Data

  override fun equals(other: Any?): Boolean {
    // Compares exact Java classes, so an instance of a subclass is never equal to a plain
    // instance.
    return other != null && other::class.java == MarkAllMatchesAsSeenMutation::class.java
  }

  /**
   * Derived from the class alone, matching equals, so all instances share one hash.
   */
  override fun hashCode(): Int = MarkAllMatchesAsSeenMutation::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
          "0819f576f1de2fe445f722d6b056e99b16e227da52177634d4ea42421c931080"

    val OPERATION_DOCUMENT: String
      get() = "mutation MarkAllMatchesAsSeen { contactsMarkAllMatchesAsSeen { mutationId } }"

    const val OPERATION_NAME: String = "MarkAllMatchesAsSeen"
  }
}
