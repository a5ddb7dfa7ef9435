package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type ListCounters.
 */
object ListCountersType {
  val type: ObjectType = ObjectType.Builder("ListCounters").build()
}
