/*
 * Describes one GraphQL mutation for the Apollo client that files a complaint against a violator,
 * with its four inputs held as properties. The client gets the operation id, text and name from
 * the companion constants, writes the variables through ViolatorAdapter, and parses the response
 * with ComplaintsAddComplaintAdapter into Data, whose single field holds the returned mutationId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddComplaintMutation(
  val violatorId: Int,
  val type: String,
  val cause: Int,
  val entityIds: List<Int>
) : Mutation<AddComplaintMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is handed to a shared adapter that receives this whole instance, and
    // withDefaultValues is passed through unchanged.
    ViolatorAdapter.toJson3(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ComplaintsAddComplaintAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = MutationArguments.mutationType)
      .selections(selections = AddComplaintSelections.complaintsSelections)
      .build()

  data class ComplaintsAddComplaint(
    val mutationId: String
  )

  data class Data(
    val complaintsAddComplaint: ComplaintsAddComplaint
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
          "7b8726ad0f9e37ae8738d1d235097cfa0e5bdc69d1b1225dbf1b98d9f9d2422e"

    /**
     * A getter builds this on each read; the escaped dollar signs keep the GraphQL variable names
     * literal instead of becoming Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddComplaint(\$violatorId: Int!, \$type: String!, \$cause: Int!, \$entityIds: [Int!]!) { complaintsAddComplaint(violatorId: \$violatorId, type: \$type, cause: \$cause, entityIds: \$entityIds) { mutationId } }"

    const val OPERATION_NAME: String = "AddComplaint"
  }
}
