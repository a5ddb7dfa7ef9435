package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type Metro (named as the other XType objects are: the schema type's name).
 */
object MetroType {
  val type: ObjectType = ObjectType.Builder("Metro").build()
}
