/*
 * Describes the ContactsRemoveFromFav GraphQL mutation for Apollo Kotlin, carrying the user ids
 * sent as the usersIds variable and parsing the reply into Data with the returned mutationId. Its
 * id, document text and name come from the companion constants. Writing variables, reading the
 * response and the field selections are handed to UsersIdsJsonAdapter,
 * ContactsRemoveFromFavDataAdapter and ContactsRemoveFromFavSelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ContactsRemoveFromFavMutation(
  val usersIds: List<String>,
) : Mutation<ContactsRemoveFromFavMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UsersIdsJsonAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ContactsRemoveFromFavDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationArguments.mutationType
    )
    .selections(ContactsRemoveFromFavSelections.selections)
    .build()

  public companion object {
    public const val OPERATION_ID: String =
        "0f29adc9607468770ddcec50b1cfba3f01f222ccbd42253bc442118f75558dd4"

    public val OPERATION_DOCUMENT: String
      get() = "mutation ContactsRemoveFromFav(${'$'}usersIds: [UserId!]!) { contactsRemoveFromFav(usersIds: ${'$'}usersIds) { mutationId } }"

    public const val OPERATION_NAME: String = "ContactsRemoveFromFav"
  }

  public data class ContactsRemoveFromFav(
    public val mutationId: String,
  )

  public data class Data(
    public val contactsRemoveFromFav: ContactsRemoveFromFav,
  ) : Mutation.Data
}
