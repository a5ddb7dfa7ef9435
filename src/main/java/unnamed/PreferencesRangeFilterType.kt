/*
 * Holds one GraphQL interface type named "PreferencesRangeFilter", built once and shared by every
 * caller.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

class PreferencesRangeFilterType {
    companion object {
        private val TYPE = InterfaceType.Builder(name = "PreferencesRangeFilter").build()

        @JvmStatic
        fun getPreferencesRangeFilterType() = TYPE
    }
}
