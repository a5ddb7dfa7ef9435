package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL object type `RatingFilters`.
 */
class RatingFilters {

    companion object {
        /**
         * Built once and shared by every getType call; the builder adds nothing beyond the name.
         */
        private val RATING_FILTERS_TYPE = ObjectType.Builder("RatingFilters")
            .build()

        /**
         * [ObjectType] that describes [RatingFilters] model.
         */
        fun getType(): ObjectType = RATING_FILTERS_TYPE
    }
}
