/*
 * Exposes one shared CustomScalarType that maps the GraphQL Float scalar to kotlin.Double.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarType

class FloatScalarType {
    companion object {
        private val FLOAT_TYPE: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

        val floatType: CustomScalarType
            get() = FLOAT_TYPE
    }
}
