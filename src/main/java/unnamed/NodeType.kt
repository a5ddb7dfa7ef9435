package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MyPhoto.
 */
object NodeType {
  val type: ObjectType = ObjectType.Builder("MyPhoto").build()
}
