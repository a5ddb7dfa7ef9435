/*
 * Describes the Apollo GraphQL mutation IgnoreContact. It sends a userId to contactsAddToIgnore
 * and reads back the mutationId. Apollo calls these overrides to get the query text, a fixed
 * operation id, the root field selections, the response adapter and the variable serializer. The
 * adapter and selection objects that the overrides name do the JSON reading and writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class IgnoreContactMutation(
  val userId: String,
) : Mutation<IgnoreContactMutation.Data> {

  /**
   * obj() wraps the Data adapter as an object adapter so it can read the response's data object.
   */
  override fun adapter(): Adapter<Data> = IgnoreContactMutationDataAdapter.obj()

  override fun document(): String = query

  /**
   * The operation id is a fixed string and is not computed from query at runtime.
   */
  override fun id(): String = "1a0cdec9710e7a8ec323a559367904a427f61ef423698987ba144662da1005e2"

  override fun name(): String = "IgnoreContact"

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", MutationType.type).selections(IgnoreContactMutationSelections.root)
    return builder.build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    IgnoreContactMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Root of the response: the non-null contactsAddToIgnore result.
   */
  data class Data(
    val contactsAddToIgnore: ContactsAddToIgnore,
  ) : Mutation.Data

  data class ContactsAddToIgnore(
    val mutationId: String,
  )

  companion object {
    /**
     * The dollar signs are escaped so Kotlin does not interpolate them, and the GraphQL variable
     * $userId is kept in the text.
     */
    val query: String
      get() = "mutation IgnoreContact(\$userId: UserId!) { contactsAddToIgnore(userId: \$userId) { mutationId } }"
  }
}
