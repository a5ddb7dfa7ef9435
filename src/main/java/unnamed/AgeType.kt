package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the ageFrom and ageTo search filters (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object AgeType {
  val type: ObjectType = ObjectType.Builder("FilterAge").build()
}
