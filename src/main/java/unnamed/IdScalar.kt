/*
 * Holds the Apollo scalar type that maps GraphQL ID to a Kotlin String.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL scalar ID.
 */
class IdScalar {
    companion object {
        val idType: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
