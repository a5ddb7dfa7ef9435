package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of an option of the homeStatus search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object HomeStatusOptionType {
  val type: ObjectType = ObjectType.Builder("HomeStatusOption").build()
}
