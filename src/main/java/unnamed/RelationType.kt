package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type UserRelations.
 */
object RelationType {
  val type: ObjectType = ObjectType.Builder("UserRelations").build()
}
