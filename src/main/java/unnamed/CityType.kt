/*
 * Exposes the Apollo object type for the schema type named City.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class CityType {
    companion object {
        val type: ObjectType = ObjectType.Builder("City").build()
    }
}
