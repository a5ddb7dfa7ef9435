package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL type of a mutation output's mutationId: a String.
 */
object MutationIdType {
  val type: CustomScalarType = StringScalarTypes.STRING_TYPE
}
