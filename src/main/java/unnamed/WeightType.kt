package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the weightFrom/weightTo search filters (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object WeightType {
  val type: ObjectType = ObjectType.Builder("FilterWeight").build()
}
