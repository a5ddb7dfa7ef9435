/*
 * Describes the usersUnmute GraphQL mutation, which takes a list of user ids and returns a
 * mutation id. The operation methods supply the client with the constant id, document and name,
 * the Data response adapter and the root field's selections. serializeVariables passes the writing
 * of usersIds to a separate variables adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UsersUnmuteMutation(
  val usersIds: List<String>
  ): Mutation<UsersUnmuteMutation.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun adapter(): Adapter<Data> {
    return UsersUnmuteMutationDataAdapter.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationArguments.mutationType
      ).selections(UsersUnmuteMutationSelections.root).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UsersUnmuteVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parsed response holding the result of the usersUnmute field.
   */
  data class Data(
    val usersUnmute: UsersUnmute
  ): Mutation.Data

  data class UsersUnmute(
    val mutationId: String
  )

  companion object {
    const val OPERATION_ID: String = "100657e01ca58a8536a350382b3b97eb3f200abec2092c99d82b7f1a90d47663"

    /**
     * The ${'$'} template inserts a literal dollar sign, so the text declares the GraphQL variable
     * $usersIds.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation usersUnmute(${'$'}usersIds: [UserId!]!) { usersUnmute(usersIds: ${'$'}usersIds) { mutationId } }"

    const val OPERATION_NAME: String = "usersUnmute"
  }
}
