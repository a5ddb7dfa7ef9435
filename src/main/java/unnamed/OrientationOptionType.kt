package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of an option of the orientation search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object OrientationOptionType {
  val type: ObjectType = ObjectType.Builder("OrientationOption").build()
}
