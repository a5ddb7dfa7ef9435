package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the location search filter's value (id, name, city, region, country,
 * metro), as SearchFiltersSelections and SearchFiltersSetSelections select it. The callers do not name the
 * schema type; the name only labels the compiled selections.
 */
object LocationValueType {
  val type: ObjectType = ObjectType.Builder("FilterLocationValue").build()
}
