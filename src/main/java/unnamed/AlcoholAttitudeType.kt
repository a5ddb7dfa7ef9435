package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the alcoholAttitude search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object AlcoholAttitudeType {
  val type: ObjectType = ObjectType.Builder("FilterAlcoholAttitude").build()
}
