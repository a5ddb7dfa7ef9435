package unnamed

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

internal class FilterConstitutionHolder {
    companion object {
        /**
         * GraphQL object type "FilterConstitution", registered as implementing both the PreferencesFilter
         * and PreferencesFilterEnumerable interfaces.
         */
        val objectType = ObjectType.Builder("FilterConstitution").interfaces(
            listOf<InterfaceType>(
                PreferencesFilterType.preferencesFilter,
                PreferencesFilterEnumerableTypes.type
            )
        ).build()
    }
}
