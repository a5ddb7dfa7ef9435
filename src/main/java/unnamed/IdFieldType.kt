package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL scalar of a photo id, read as a Long.
 */
object IdFieldType {
  val type: CustomScalarType = CustomScalarType("PhotoId", "kotlin.Long")
}
