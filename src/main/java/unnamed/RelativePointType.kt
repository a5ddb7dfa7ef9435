/*
 * Builds an Apollo ObjectType once, when the companion initializes, and shares that one instance
 * as RELATIVE_POINT.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL object type `RelativePoint`.
 */
class RelativePointType {
    companion object {
        val RELATIVE_POINT: ObjectType = ObjectType.Builder("RelativePoint").build()
    }
}
