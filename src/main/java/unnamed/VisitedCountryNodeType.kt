package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of one visited country in the travel atlas.
 */
object VisitedCountryNodeType {
    val type: ObjectType = ObjectType.Builder("VisitedCountry").build()
}
