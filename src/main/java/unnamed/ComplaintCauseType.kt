/*
 * Exposes one shared Apollo ObjectType for the ComplaintCause GraphQL type, built once in the
 * companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ComplaintCauseType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ComplaintCause")
            .build()
    }
}
