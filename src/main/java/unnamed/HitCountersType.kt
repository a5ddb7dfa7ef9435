package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type HitCounters.
 */
object HitCountersType {
  val type: ObjectType = ObjectType.Builder("HitCounters").build()
}
