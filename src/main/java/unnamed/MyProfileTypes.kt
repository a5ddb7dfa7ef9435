/*
 * Holds the shared ObjectType named MyProfile in a companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyProfileTypes {
    companion object {
        val profileType = ObjectType.Builder(
            name = "MyProfile",
        ).build()
    }
}
