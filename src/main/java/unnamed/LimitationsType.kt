package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Limitations (named as the other XType objects are: the schema type's name).
 */
object LimitationsType {
  val type: ObjectType = ObjectType.Builder("Limitations").build()
}
