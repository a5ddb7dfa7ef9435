package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type ListsCounters.
 */
object ListsCountersScalar {
  val type: ObjectType = ObjectType.Builder("ListsCounters").build()
}
