package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * The GraphQL interface the search filters' option types implement (FilterOptionDatingGoal,
 * FilterOptionAlcoholAttitude, SearchFilterOptionProfileNewness). The name only labels the
 * compiled selections.
 */
object FilterOptionInterfaceType {
  val type: InterfaceType = InterfaceType.Builder("FilterOption").build()
}
