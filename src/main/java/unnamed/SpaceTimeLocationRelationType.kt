/*
 * Defines the GraphQL object type SpaceTimeLocationRelation with no declared interfaces.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SpaceTimeLocationRelationType {
    companion object {
        val spaceTimeLocationRelationType: ObjectType = ObjectType.Builder("SpaceTimeLocationRelation").build()
    }
}
