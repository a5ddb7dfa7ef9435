/*
 * Describes a GraphQL query that selects complaint types and their causes for the user passed as
 * userId, together with the typed result tree it parses into. The query text, its ID and its root
 * field come from constants and ComplaintsQuerySelections. userId is the single variable, written
 * by ComplaintsQueryVariablesAdapter, and reaches the server as the violatorId argument of types.
 * ComplaintsDataAdapter reads the response into Data, which nests Complaints, CausesList, a list
 * of Type and, for each Type, a list of Cause.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ComplaintsQuery(
  val userId: Int,
) : Query<ComplaintsQuery.Data> {
  /**
   * The false argument gives an unbuffered object adapter.
   */
  override fun adapter(): Adapter<Data> = ComplaintsDataAdapter.obj(false)

  override fun document(): String = DOCUMENT

  /**
   * Two queries are equal exactly when their userId values match, the only state they hold.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ComplaintsQuery) return false
    return userId == other.userId
  }

  override fun hashCode(): Int = userId.hashCode()

  override fun id(): String = ID

  override fun name(): String = "complaints"

  /**
   * Root field named data, typed by ApolloDefinitions.queryType, carrying the selection tree from
   * ComplaintsQuerySelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType).selections(
       ComplaintsQuerySelections.root
       ).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ComplaintsQueryVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun toString(): String = "ComplaintsQuery(userId=$userId)"

  class Data(
    val complaints: Complaints,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return complaints == other.complaints
    }

    override fun hashCode(): Int = complaints.hashCode()

    override fun toString(): String = "Data(complaints=$complaints)"
  }

  class Complaints(
    val causesList: CausesList,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Complaints) return false
      return causesList == other.causesList
    }

    override fun hashCode(): Int = causesList.hashCode()

    override fun toString(): String = "Complaints(causesList=$causesList)"
  }

  /**
   * Elements of types may be null, as may the elements of causes in Type.
   */
  class CausesList(
    val types: List<Type?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CausesList) return false
      return types == other.types
    }

    override fun hashCode(): Int = types.hashCode()

    override fun toString(): String = "CausesList(types=$types)"
  }

  class Type(
    val type: String,
    val name: String,
    val enabled: Boolean,
    val causes: List<Cause?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Type) return false
      if (type != other.type) return false
      if (name != other.name) return false
      if (enabled != other.enabled) return false
      if (causes != other.causes) return false
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + enabled.hashCode()
      result = 31 * result + causes.hashCode()
      return result
    }

    override fun toString(): String =
      "Type(type=$type, name=$name, enabled=$enabled, causes=$causes)"
  }

  class Cause(
    val id: Int,
    val name: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Cause) return false
      if (id != other.id) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Example: id 5 and name "a" give 31 * 5 + 97 = 252.
     */
    override fun hashCode(): Int {
      var result = id
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "Cause(id=$id, name=$name)"
  }

  companion object {
    /**
     * The $userId placeholder here is the variable that serializeVariables fills from userId.
     */
    val DOCUMENT: String
      get() = "query complaints(\$userId: Int!) { complaints { causesList { types(violatorId: \$userId) { type name enabled causes { id name } } } } }"

    /**
     * Returned by id() as this operation's identifier.
     */
    const val ID: String = "1dc9074c34dd325795f9fe87129f79da8c95827f7218ce5a9885524fbe6dd712"
  }
}
