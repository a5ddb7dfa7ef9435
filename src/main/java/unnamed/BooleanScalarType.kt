/*
 * Defines a shared custom scalar type named Boolean, mapped to kotlin.Boolean.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class BooleanScalarType {
    companion object {
        val booleanType = CustomScalarType(
            name = "Boolean",
            className = "kotlin.Boolean"
        )
    }
}
