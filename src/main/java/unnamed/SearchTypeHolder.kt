/*
 * Holds one shared Apollo ObjectType named Search, created once per process.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchTypeHolder {
    companion object {
        val SEARCH_TYPE: ObjectType = ObjectType.Builder("Search").build()
    }
}
