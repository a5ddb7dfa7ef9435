/*
 * Defines a GraphQL mutation that sends one variable, usersIds, to the contactsRemoveFromIgnore
 * field and expects a non-null payload with a non-null mutationId. The client writes variables
 * through serializeVariables, sends the operation identified by id(), document() and name(), and
 * parses the response with adapter(): DataAdapter reads the contactsRemoveFromIgnore object and
 * hands its body to ResultAdapter. rootField and rootSelections restate the same selection in
 * compiled form and must change together with OPERATION_DOCUMENT and both adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Takes the given users off the ignore list (ContactRepository.setProfilesIsInIgnored(false)); it undoes IgnoreContactMutation.
 * Sends the ids as usersIds and reads back only the mutationId.
 */
data class UsersIdsInput(
  val usersIds: List<String>,
) : Mutation<UsersIdsInput.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps DataAdapter so the enclosing braces of the data object are read and written around
   * it; DataAdapter itself only handles the field names inside.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", MutationArguments.mutationType).selections(rootSelections).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UsersIdsJsonWriter.writeUsersIds(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val contactsRemoveFromIgnore: ContactsRemoveFromIgnore,
  ) : Mutation.Data

  data class ContactsRemoveFromIgnore(
    val mutationId: String,
  )

  private object DataAdapter : Adapter<Data> {
    /**
     * Fields may come in any order: each time selectName matches the only listed name it returns 0
     * and the value is read, so a repeated key keeps its last value; any other result ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: ContactsRemoveFromIgnore? = null
      while (true) {
        when (reader.selectName(listOf("contactsRemoveFromIgnore"))) {
          0 -> result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent payload fails here through missingField instead of yielding null, matching the
      // non-null type in the document.
      return Data(result ?: missingField(reader, "contactsRemoveFromIgnore"))
    }

    /**
     * Writes only the name and the nested object; the outer braces come from the obj() wrapper in
     * adapter().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("contactsRemoveFromIgnore")
      ResultAdapter.obj().toJson(writer, customScalarAdapters, value.contactsRemoveFromIgnore)
    }
  }

  private object ResultAdapter : Adapter<ContactsRemoveFromIgnore> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsRemoveFromIgnore {
      var mutationId: String? = null
      while (true) {
        when (reader.selectName(listOf("mutationId"))) {
          0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsRemoveFromIgnore(mutationId ?: missingField(reader, "mutationId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsRemoveFromIgnore) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }

  companion object {
    /**
     * id() returns this fixed value; it is not derived from OPERATION_DOCUMENT at runtime, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String = "0315e60e7209b61eab893f6769d4fb3c98dfcf33414819cd1c0a945d805ee18c"

    const val OPERATION_DOCUMENT: String =
      "mutation contactsRemoveFromIgnore(\$usersIds: [UserId!]!) { contactsRemoveFromIgnore(usersIds: \$usersIds) { mutationId } }"

    const val OPERATION_NAME: String = "contactsRemoveFromIgnore"

    private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "contactsRemoveFromIgnore",
        type = RemoveFromIgnoreOutputType.outputType.notNull(),
      ).arguments(
        listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("usersIds").build())
            .value(CompiledVariable("usersIds"))
            .build(),
        ),
      ).selections(
        listOf(
          CompiledField.Builder(name = "mutationId", type = StringScalarTypes.stringType.notNull()).build(),
        ),
      ).build(),
    )
  }
}
