package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type FilterOrientation, of the search filter set's field of that name (named as the
 * other filters' types are, e.g. FilterHomeStatus).
 */
object OrientationType {
  val type: ObjectType = ObjectType.Builder("FilterOrientation").build()
}
