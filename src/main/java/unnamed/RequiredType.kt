package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of a search filter's "required" field (its `action`, a
 * PreferencesFilterRequiredAction, and `parameters`). The callers do not name the schema type; the
 * name only labels the compiled selections.
 */
object RequiredType {
  val type: ObjectType = ObjectType.Builder("PreferencesFilterRequired").build()
}
