/*
 * Declares the Apollo object type SearchFilterPhoto with the two interfaces it implements. It is
 * built once, when the companion is first initialized.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchFilterPhotoTypes {
    companion object {
        val type: ObjectType = ObjectType.Builder("SearchFilterPhoto")
            .interfaces(
                ListUtils.listOf(
                    PreferencesFilterType.preferencesFilter,
                    PreferencesFilterEnumerableTypes.type
                )
            )
            .build()
    }
}
