/*
 * Defines a GraphQL mutation that removes the contacts given by a list of user ids.
 * UsersIdsAdapter writes the variables, and ContactsRemoveContactsAdapter reads the response into
 * Data, which holds only the returned mutationId. The id, document and name all come from the
 * companion constants.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ContactsRemoveMutation(
  val usersIds: List<String>,
) : Mutation<ContactsRemoveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UsersIdsAdapter.writeUsersIds(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ContactsRemoveContactsAdapter.obj()

  /**
   * The root field is named "data", and ContactsRemoveSelections supplies the fields read beneath
   * it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationArguments.mutationType
  ) 
  .selections(ContactsRemoveSelections.selections)
  .build()

  data class ContactsRemoveContacts(
    val mutationId: String,
  )

  data class Data(
    val contactsRemoveContacts: ContactsRemoveContacts,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = 
        "e6748652a2ad70104981c3acc14d88afe5bd8f91edaefb5a8d239adabac36254"

    /**
     * The ${'$'} template puts a literal dollar sign into the raw string, so $usersIds stays a
     * GraphQL variable and is not treated as Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = """mutation ContactsRemove(${'$'}usersIds: [UserId!]!) { contactsRemoveContacts(usersIds: ${'$'}usersIds) { mutationId } }"""

    const val OPERATION_NAME: String = "ContactsRemove"
  }
}
