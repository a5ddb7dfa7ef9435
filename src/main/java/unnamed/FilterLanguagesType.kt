/*
 * Holds one GraphQL ObjectType named FilterLanguages, built once with two interface types and
 * exposed read-only through type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class FilterLanguagesType {

    companion object {
        private val filterLanguagesType: ObjectType = ObjectType.Builder("FilterLanguages")
            .interfaces(listOf(PreferencesFilterType.preferencesFilter, PreferencesFilterEnumerableTypes.type))
            .build()

        val type: ObjectType
            get() = filterLanguagesType
    }
}
