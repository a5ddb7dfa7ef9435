package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type User.
 */
object UserType {
  val type: ObjectType = ObjectType.Builder("User").build()
}
