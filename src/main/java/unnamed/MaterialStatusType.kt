package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the materialStatus search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object MaterialStatusType {
  val type: ObjectType = ObjectType.Builder("FilterMaterialStatus").build()
}
