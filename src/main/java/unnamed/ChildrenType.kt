package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the children search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object ChildrenType {
  val type: ObjectType = ObjectType.Builder("FilterChildren").build()
}
