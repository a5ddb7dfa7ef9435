package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Location (named as the other XType objects are: the schema type's name).
 */
object LocationType {
  val type: ObjectType = ObjectType.Builder("Location").build()
}
