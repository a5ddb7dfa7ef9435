/*
 * Holds one CustomScalarType that maps GraphQL String to kotlin.String; both getters return that
 * same instance.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class StringScalarTypes {
  companion object {
    val STRING_TYPE: CustomScalarType = CustomScalarType("String", "kotlin.String")

    val stringType: CustomScalarType get() = STRING_TYPE

    val type: CustomScalarType get() = STRING_TYPE
  }
}
