package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of an option of the education search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object EducationOptionType {
  val type: ObjectType = ObjectType.Builder("EducationOption").build()
}
