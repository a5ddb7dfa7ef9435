package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the heightFrom and heightTo search filters (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object HeightType {
  val type: ObjectType = ObjectType.Builder("FilterHeight").build()
}
