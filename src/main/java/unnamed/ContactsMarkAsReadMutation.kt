/*
 * Describes one GraphQL mutation that sends a list of contact ids and returns a mutation id for
 * Apollo to run. Apollo takes the operation text from document(), writes the variables through
 * serializeVariables, and parses the response with the adapter from adapter() into
 * ContactsMarkAsReadData, which holds one MutationResult. Two instances are equal and hash alike
 * exactly when their contactIds lists are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ContactsMarkAsReadMutation(val contactIds: List<String>) : Mutation<ContactsMarkAsReadMutation.ContactsMarkAsReadData> {
  /**
   * The generated adapter is wrapped with obj(), so the response's data is read and written as a
   * JSON object.
   */
  override fun adapter(): Adapter<ContactsMarkAsReadData> = ContactsMarkAsReadMutationAdapter.obj()

  override fun document(): String = ContactsMarkAsReadMutation.queryText()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactsMarkAsReadMutation) return false
    // List equality compares elements in order, so ["a","b"] and ["b","a"] give two unequal
    // mutations with different hash codes.
    var result = contactIds == other.contactIds
    return result
  }

  override fun hashCode(): Int {
    var result = contactIds.hashCode()
    return result
  }

  /**
   * Returns the same constant for every instance, whatever contactIds holds.
   */
  override fun id(): String = "3a393e37efeea31e28b13533c1cc932a86f26cfda1816617fbb647602761547b"

  override fun name(): String = "ContactsMarkAsRead"

  /**
   * The root field is named "data" and takes its type from MutationArguments.mutationType; its
   * sub-selections come from ContactsMarkAsReadSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationArguments.mutationType
  ).selections(ContactsMarkAsReadSelections.getSelections()).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this mutation itself, so the variables adapter reads contactIds from it.
    ContactIdsInputAdapter.writeContactIds(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun toString(): String = "ContactsMarkAsReadMutation(contactIds=$contactIds)"

  class MutationResult(
    val mutationId: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MutationResult) return false
      var result = mutationId == other.mutationId
      return result
    }

    override fun hashCode(): Int {
      var result = mutationId.hashCode()
      return result
    }

    override fun toString(): String = "ContactsMarkAsRead(mutationId=$mutationId)"
  }

  class ContactsMarkAsReadData(
    val contactsMarkAsRead: MutationResult
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContactsMarkAsReadData) return false
      var result = contactsMarkAsRead == other.contactsMarkAsRead
      return result
    }

    override fun hashCode(): Int {
      var result = contactsMarkAsRead.hashCode()
      return result
    }

    override fun toString(): String = "Data(contactsMarkAsRead=$contactsMarkAsRead)"
  }

  companion object {
    fun queryText(): String {
      // The backslash makes Kotlin emit a literal dollar sign instead of a string template, and
      // [ContactId!]! requires a non-null list of non-null ids.
      return "mutation ContactsMarkAsRead(\$contactIds: [ContactId!]!) { contactsMarkAsRead(contactIds: \$contactIds) { mutationId } }"
    }
  }
}
