/*
 * Declares the usersMute GraphQL mutation: one variable, usersIds, and a non-null payload from
 * which only mutationId is read. serializeVariables writes the list itself, adapter() parses the
 * response with DataAdapter for the usersMute object and ResultAdapter for its body, and rootField
 * with rootSelections gives the same shape in compiled form. The document string, the compiled
 * selections and the adapters describe one query and have to be edited together.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Mutes the given contacts (ContactRepository.setContactIsMuted); UsersUnmuteMutation undoes it.
 * Sends the ids as usersIds and reads back only the mutationId.
 */
data class UsersMuteMutation(
  val usersIds: List<String>,
) : Mutation<UsersMuteMutation.Data> {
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
    // Writes one name-value pair into the already open variables object, e.g. usersIds = ["a",
    // "b"] gives "usersIds": ["a", "b"]; an empty list goes out as [], which the [UserId!]! type
    // still accepts.
    writer.name("usersIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, usersIds)
  }

  data class Data(
    val usersMute: UsersMute,
  ) : Mutation.Data

  data class UsersMute(
    val mutationId: String,
  )

  private object DataAdapter : Adapter<Data> {
    /**
     * Reads the fields of the data object in any order; selectName returns 0 only for usersMute,
     * and any other result ends the loop, so a repeated usersMute keeps the last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: UsersMute? = null
      while (true) {
        when (reader.selectName(listOf("usersMute"))) {
          0 -> result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fails the parse when usersMute never appeared, since Data cannot hold null.
      return Data(result ?: missingField(reader, "usersMute"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("usersMute")
      ResultAdapter.obj().toJson(writer, customScalarAdapters, value.usersMute)
    }
  }

  private object ResultAdapter : Adapter<UsersMute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersMute {
      // Same loop as DataAdapter, keyed on mutationId; a missing id fails through missingField
      // rather than producing a UsersMute without one.
      var mutationId: String? = null
      while (true) {
        when (reader.selectName(listOf("mutationId"))) {
          0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersMute(mutationId ?: missingField(reader, "mutationId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsersMute) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }

  companion object {
    const val OPERATION_ID: String = "ce67ae60e8b40845056719e80e2c6b0c94367b8e4e2b8e9fb5d88257f4a9ca7e"

    const val OPERATION_DOCUMENT: String =
      "mutation usersMute(\$usersIds: [UserId!]!) { usersMute(usersIds: \$usersIds) { mutationId } }"

    const val OPERATION_NAME: String = "usersMute"

    /**
     * usersMute takes its usersIds argument from the operation variable of the same name at
     * execution time and returns a UsersMutePayload object built here by name, non-null like its
     * mutationId selection.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "usersMute",
        type = ObjectType.Builder(name = "UsersMutePayload").build().notNull(),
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
