/*
 * Holds the Apollo object type descriptor named PhotoRelativeFaceCenter, for use by GraphQL code.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class PhotoRelativeFaceCenterType {

    companion object {
        val type = ObjectType.Builder("PhotoRelativeFaceCenter").build()
    }
}
