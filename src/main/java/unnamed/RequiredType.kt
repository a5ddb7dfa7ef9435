package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of a search filter's "required" field: the action needed before the
 * filter can be used.
 */
object RequiredType {
  val type: ObjectType = ObjectType.Builder("PreferencesFilterRequiredAction").build()
}
