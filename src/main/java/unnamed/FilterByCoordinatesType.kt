/*
 * Registers the FilterByCoordinates GraphQL object type as implementing the preferences filter
 * interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FilterByCoordinatesType {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterByCoordinates").interfaces(listOf(PreferencesFilterType.preferencesFilter)).build()
  }
}
