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
    val usersUnignore: UsersUnignore,
  ) : Mutation.Data

  data class UsersUnignore(
    val mutationId: String,
  )

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: UsersUnignore? = null
      while (true) {
        when (reader.selectName(listOf("usersUnignore"))) {
          0 -> result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(result ?: missingField(reader, "usersUnignore"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("usersUnignore")
      ResultAdapter.obj().toJson(writer, customScalarAdapters, value.usersUnignore)
    }
  }

  private object ResultAdapter : Adapter<UsersUnignore> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersUnignore {
      var mutationId: String? = null
      while (true) {
        when (reader.selectName(listOf("mutationId"))) {
          0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersUnignore(mutationId ?: missingField(reader, "mutationId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsersUnignore) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }

  companion object {
    const val OPERATION_ID: String = "90641eaa20fdeefc261551fde2c528d52d30fb23ddd17f329ed45f2a39c32d79"

    const val OPERATION_DOCUMENT: String =
      "mutation usersUnignore(\$usersIds: [UserId!]!) { usersUnignore(usersIds: \$usersIds) { mutationId } }"

    const val OPERATION_NAME: String = "usersUnignore"

    private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "usersUnignore",
        type = ObjectType.Builder(name = "UsersUnignoreOutput").build().notNull(),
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
