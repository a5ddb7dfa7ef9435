package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of an option of the languages search filter (SearchFiltersSelections). The callers do not name the schema
 * type; the name only labels the compiled selections.
 */
object LanguageOptionType {
  val type: ObjectType = ObjectType.Builder("LanguageOption").build()
}
