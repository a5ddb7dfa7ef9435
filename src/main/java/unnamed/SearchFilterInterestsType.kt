/*
 * Apollo object type SearchFilterInterests, declared as implementing the preferences filter
 * interface and built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class SearchFilterInterestsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SearchFilterInterests")
          .interfaces(listOf(PreferencesFilterType.preferencesFilter))
          .build()
  }
}
