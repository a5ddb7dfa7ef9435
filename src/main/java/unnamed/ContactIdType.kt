package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The GraphQL scalar ContactId, read as a string.
 */
class ContactIdType {
    companion object {
        val type: CustomScalarType = CustomScalarType("ContactId", "kotlin.String")
    }
}
