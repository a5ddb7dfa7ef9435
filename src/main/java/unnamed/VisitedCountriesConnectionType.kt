package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of a page of visited countries.
 */
object VisitedCountriesConnectionType {
    val type: ObjectType = ObjectType.Builder("VisitedCountriesConnection").build()
}
