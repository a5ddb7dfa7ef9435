/*
 * Holds the Apollo GraphQL object type named MarkAllAsReadOutput.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MarkAllAsReadOutputType {
    companion object {
        val type: ObjectType = ObjectType.Builder("MarkAllAsReadOutput").build()
    }
}
