/*
 * Builds the GraphQL object type MyTravelAtlas once, when the object is first used, and hands out
 * that same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MyTravelAtlas.
 */
object TravelAtlasObjectType {
    private val travelAtlasType: ObjectType = ObjectType.Builder("MyTravelAtlas").build()

    fun getTravelAtlasType(): ObjectType = travelAtlasType
}
