/*
 * Exposes one shared Apollo object type named Country, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class CountryTypes {
    companion object {
        val COUNTRY_TYPE: ObjectType = ObjectType.Builder("Country").build()
    }
}
