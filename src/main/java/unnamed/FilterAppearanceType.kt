/*
 * Declares the Apollo ObjectType named FilterAppearance, built once in the companion and listing
 * two interface types taken from other type holders.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FilterAppearanceType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("FilterAppearance")
                .interfaces(
                    listOf(
                        PreferencesFilterType.preferencesFilter,
                        PreferencesFilterEnumerableTypes.type
                    )
                )
                .build()
    }
}
