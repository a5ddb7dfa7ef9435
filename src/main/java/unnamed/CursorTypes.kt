package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * Custom scalar type for the GraphQL `Cursor` scalar.
 */
class CursorTypes {
    companion object {
        /**
         * A single shared instance maps the GraphQL Cursor scalar to kotlin.String.
         */
        private val CURSOR_TYPE = CustomScalarType("Cursor", "kotlin.String")

        fun getCursorType(): CustomScalarType = CURSOR_TYPE
    }
}
