/*
 * Describes the contactsAddToFav GraphQL mutation for a list of user ids, whose reply selects only
 * mutationId. Apollo writes usersIds through the variables adapter in serializeVariables. It sends
 * the OPERATION_DOCUMENT text or its OPERATION_ID, then parses the reply with the data adapter
 * into Data, whose shape matches the selections in rootField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class ContactsAddToFavMutation(
  public val usersIds: List<String>,
) : Mutation<ContactsAddToFavMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ContactsAddToFavVariablesAdapter.serializeVariables(writer, this,customScalarAdapters, withDefaultValues)
  }

  /**
   * The obj() wrapper lets the field-by-field data adapter be used as an adapter for a whole JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = ContactsAddToFavDataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationArguments.mutationType
  ).selections(
    selections = ContactsAddToFavSelections.rootSelections()
  ).build()

  /**
   * Equality and hash use only usersIds, the one constructor value, so two instances with the same
   * ids in the same order are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactsAddToFavMutation) return false

    return usersIds == other.usersIds
  }

  public override fun hashCode(): Int {
    return usersIds.hashCode()
  }

  public data class Data(
    public val contactsAddToFav: ContactsAddToFav,
  ) : Mutation.Data

  public data class ContactsAddToFav(
    public val mutationId: String,
  )

  public companion object {
    /**
     * Fixed id returned by id(); it stands for the operation in place of the full document text.
     */
    public const val OPERATION_ID: String =
        "31433ef4f12e528f4e3ecc24562a4759be23008f0580ad36cf98904e1fb639b5"

    /**
     * [UserId!]! makes both the list and each element non-null, matching the non-null List<String>
     * in the constructor.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ContactsAddToFav(\$usersIds: [UserId!]!) { contactsAddToFav(usersIds: \$usersIds) { mutationId } }"

    private const val OPERATION_NAME: String = "ContactsAddToFav"
  }
}
