package unnamed

import com.apollographql.apollo.api.InterfaceType

class PreferencesFilterType {
  companion object {
    /**
     * A single instance is built once and shared by every caller.
     */
    private val PREFERENCES_FILTER: InterfaceType =
        InterfaceType.Builder("PreferencesFilter").build()

    fun getPreferencesFilter(): InterfaceType = PREFERENCES_FILTER

    /** The same instance, under the property name the object types' builders use. */
    val preferencesFilter: InterfaceType
      @JvmName("preferencesFilter") get() = PREFERENCES_FILTER
  }
}
