package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type FilterLookFor, of the search filter set's field of that name (named as the
 * other filters' types are, e.g. FilterHomeStatus).
 */
object LookForType {
  val type: ObjectType = ObjectType.Builder("FilterLookFor").build()
}
