/*
 * Holds the Apollo interface type PreferencesFilterEnumerable, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

public class PreferencesFilterEnumerableTypes() {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PreferencesFilterEnumerable").build()
  }
}
