package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type FilterProfileNewness, of the search filter set's field of that name (named as the
 * other filters' types are, e.g. FilterHomeStatus).
 */
object ProfileNewnessType {
  val type: ObjectType = ObjectType.Builder("FilterProfileNewness").build()
}
