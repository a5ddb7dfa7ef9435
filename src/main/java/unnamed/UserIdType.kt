package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL scalar UserId, read as a String.
 */
object UserIdType {
  val type: CustomScalarType = CustomScalarType("UserId", "kotlin.String")

  val userIdType: CustomScalarType get() = type
}
