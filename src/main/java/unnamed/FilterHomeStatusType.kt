/*
 * Builds the FilterHomeStatus GraphQL object type once and declares that it implements both listed
 * interfaces.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FilterHomeStatusType {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterHomeStatus")
      .interfaces(listOf(
          PreferencesFilterType.preferencesFilter,
          PreferencesFilterEnumerableTypes.type
      )).build()
  }
}
