/*
 * Holds one GraphQL object type for PublicDatingProfile, built once in the companion and returned
 * by the type getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class PublicDatingProfileType {
    companion object {
        private val PUBLIC_DATING_PROFILE_TYPE: ObjectType = ObjectType.Builder(
            "PublicDatingProfile"
        ).build()

        val type: ObjectType
            get() = PUBLIC_DATING_PROFILE_TYPE
    }
}
