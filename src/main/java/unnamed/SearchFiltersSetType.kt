/*
 * Exposes an Apollo ObjectType for the GraphQL type named SearchFiltersSet.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchFiltersSetType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SearchFiltersSet").build()
    }
}
