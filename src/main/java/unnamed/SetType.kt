package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL object type of the photo rating's filter set (photoRating { filters { set } }), named as
 * the search's SearchFiltersSet is.
 */
class SetType {

    companion object {
        private val SET_TYPE = ObjectType.Builder("RatingFiltersSet").build()

        fun getType(): ObjectType = SET_TYPE
    }
}
