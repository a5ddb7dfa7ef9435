package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type LookFor (named as the other XType objects are: the schema type's name).
 */
object LookForType {
  val type: ObjectType = ObjectType.Builder("LookFor").build()
}
