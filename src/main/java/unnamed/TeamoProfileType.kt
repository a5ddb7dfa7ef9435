package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MyTeamo.
 */
object TeamoProfileType {
  val type: ObjectType = ObjectType.Builder("MyTeamo").build()
}
