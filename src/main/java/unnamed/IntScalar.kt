/*
 * Declares the GraphQL Int custom scalar for Apollo, mapped to kotlin.Int.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class IntScalar {
    companion object {
        val intType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
