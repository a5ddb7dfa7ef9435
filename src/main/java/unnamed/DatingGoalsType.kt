package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the datingGoals search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object DatingGoalsType {
  val type: ObjectType = ObjectType.Builder("FilterDatingGoals").build()
}
