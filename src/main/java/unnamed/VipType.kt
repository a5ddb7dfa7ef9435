package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type UserVip.
 */
object VipType {
  val type: ObjectType = ObjectType.Builder("UserVip").build()
}
