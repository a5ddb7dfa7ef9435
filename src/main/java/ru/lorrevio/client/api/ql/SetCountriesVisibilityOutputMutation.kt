/*
 * Sends a mutation that marks two lists of country ids as visible and hidden, then reads back the
 * affected object's type name and mutation id. The outer class holds the two id lists. It exposes
 * them both as a name-to-value map and through VariablesMarshaller, and passes itself to
 * OperationSerializer to build the request body. A response goes through responseFieldMapper into
 * Data, which parses the nested VisitedCountriesSetCountriesVisibility; each level's marshaller
 * writes the same fields back at the same indices. The names "visibleCountriesIds" and
 * "hiddenCountriesIds" must agree across valueMap, VariablesMarshaller, Data's argument map and
 * QUERY_DOCUMENT.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.Marshaller
import unnamed.MarshallerWriter
import unnamed.Operation
import unnamed.OperationName
import unnamed.OperationSerializer
import unnamed.Query
import unnamed.QueryFormatter
import unnamed.ResponseFieldMapper

/**
 * Two instances are equal only when both lists match element by element in order, so [1, 2] and
 * [2, 1] make different mutations.
 */
class SetCountriesVisibilityOutputMutation(
  val visibleCountriesIds: List<Int>,
  val hiddenCountriesIds: List<Int>
) : Query<SetCountriesVisibilityOutputMutation.Data, SetCountriesVisibilityOutputMutation.Data,
    Operation.Variables> {
  @Transient
  override val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call; keys keep insertion order, visible first, then hidden.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("visibleCountriesIds", visibleCountriesIds)
      put("hiddenCountriesIds", hiddenCountriesIds)
    }

    // Passes the outer mutation, not this variables object, so the marshaller reads the lists
    // straight from the mutation's properties.
    override fun marshaller(): Marshaller = VariablesMarshaller(this@SetCountriesVisibilityOutputMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates entirely to OperationSerializer, passing this operation and the caller's flags and
   * adapters unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationSerializer.serialize(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * A fixed identifier returned as is; it does not vary with the variable values.
   */
  override fun operationId(): String = "afa737c4e004ec981401d077bec79fb76316b65dc074ce331d6937112a38fd05"

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: FieldReader): Data = Data.parse(responseReader)
  }

  /**
   * Returns the parsed data unchanged, so a null result stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCountriesVisibilityOutputMutation) return false

    if (visibleCountriesIds != other.visibleCountriesIds) return false
    if (hiddenCountriesIds != other.hiddenCountriesIds) return false

    return true
  }

  /**
   * Combines the list hashes as h(visible) * 31 + h(hidden); with hashes 2 and 5 this gives 67,
   * while swapping the lists gives 5 * 31 + 2 = 157, so which list is which matters.
   */
  override fun hashCode(): Int = visibleCountriesIds.hashCode() * 31 + hiddenCountriesIds.hashCode()

  override fun toString(): String =
      """SetCountriesVisibilityOutputMutation(visibleCountriesIds=$visibleCountriesIds, hiddenCountriesIds=$hiddenCountriesIds)"""

  class Data(val visitedCountriesSetCountriesVisibility: VisitedCountriesSetCountriesVisibility) :
      Operation.Data {
    override fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeObject(FIELDS[0], visitedCountriesSetCountriesVisibility.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (visitedCountriesSetCountriesVisibility != other.visitedCountriesSetCountriesVisibility) return false

      return true
    }

    override fun hashCode(): Int = visitedCountriesSetCountriesVisibility.hashCode()

    override fun toString(): String =
        """Data(visitedCountriesSetCountriesVisibility=$visitedCountriesSetCountriesVisibility)"""

    companion object {
      /**
       * The argument map refers to the query variables by name, matching the keys in valueMap and
       * the declarations in QUERY_DOCUMENT; a rename must touch all three.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.h(
              "visitedCountriesSetCountriesVisibility",
              "visitedCountriesSetCountriesVisibility",
              mapOf<String, Any>(
                  "visibleCountriesIds" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "visibleCountriesIds"
                  ),
                  "hiddenCountriesIds" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "hiddenCountriesIds"
                  )
              ),
              false,
              null
          )
      )

      /**
       * Reads the single object field through VisitedCountriesSetCountriesVisibility.parse; the !!
       * turns a missing or null object into a NullPointerException rather than a Data without
       * content.
       */
      fun parse(reader: FieldReader): Data {
        val visitedCountriesSetCountriesVisibility = reader.readObject<VisitedCountriesSetCountriesVisibility>(FIELDS[0]) {
          VisitedCountriesSetCountriesVisibility.parse(it)
        }!!
        return Data(visitedCountriesSetCountriesVisibility)
      }
    }
  }

  class VisitedCountriesSetCountriesVisibility(val __typename: String, val mutationId: String) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        // Indices match parse: 0 is the type name, 1 the mutation id.
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], mutationId)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VisitedCountriesSetCountriesVisibility) return false

      if (__typename != other.__typename) return false
      if (mutationId != other.mutationId) return false

      return true
    }

    override fun hashCode(): Int = __typename.hashCode() * 31 + mutationId.hashCode()

    override fun toString(): String =
        """VisitedCountriesSetCountriesVisibility(__typename=$__typename, mutationId=$mutationId)"""

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.g.i("__typename", "__typename", null, false,
              null), ResponseField.g.i("mutationId", "mutationId", null, false,
              null)
      )

      /**
       * Both strings are required; a null for either throws NullPointerException at its !!.
       */
      fun parse(reader: FieldReader): VisitedCountriesSetCountriesVisibility {
        val __typename = reader.readString(FIELDS[0])!!
        val mutationId = reader.readString(FIELDS[1])!!
        return VisitedCountriesSetCountriesVisibility(__typename, mutationId)
      }
    }
  }

  /**
   * Writes each list under its variable name, one Int per element in list order; an empty list
   * writes no items.
   */
  private class VariablesMarshaller(
    private val mutation: SetCountriesVisibilityOutputMutation
  ) : Marshaller {
    override fun marshal(writer: MarshallerWriter) {
      writer.writeList("visibleCountriesIds") { listItemWriter ->
        mutation.visibleCountriesIds.forEach { number -> listItemWriter.writeInt(number) }
      }
      writer.writeList("hiddenCountriesIds") { listItemWriter ->
        mutation.hiddenCountriesIds.forEach { number -> listItemWriter.writeInt(number) }
      }
    }
  }

  companion object {
    /**
     * Both variables are declared as non-null lists of non-null Int, matching the List<Int>
     * properties; the \$ escapes keep Kotlin from reading the names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryFormatter.format("mutation SetCountriesVisibilityOutput(\$visibleCountriesIds: [Int!]!, \$hiddenCountriesIds: [Int!]!) {\n"
        + "  visitedCountriesSetCountriesVisibility(visibleCountriesIds: \$visibleCountriesIds, hiddenCountriesIds: \$hiddenCountriesIds) {\n"
        + "    __typename\n"
        + "    mutationId\n"
        + "  }\n"
        + "}")

    /**
     * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetCountriesVisibilityOutput"
    }
  }
}
