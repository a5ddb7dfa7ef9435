package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type FilterLocation, of the search filter set's field of that name (named as the
 * other filters' types are, e.g. FilterHomeStatus).
 */
object LocationType {
  val type: ObjectType = ObjectType.Builder("FilterLocation").build()
}
