/*
 * Registers the GraphQL object type FilterOptionAlcoholAttitude as implementing the filter-option
 * interface type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FilterOptionAlcoholAttitudeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterOptionAlcoholAttitude")
        .interfaces(ListFactory.listOf(FilterOptionInterfaceType.type))
        .build()
  }
}
