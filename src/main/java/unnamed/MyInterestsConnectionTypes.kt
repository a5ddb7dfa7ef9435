/*
 * Holds one shared GraphQL object type named MyInterestsConnection, and the getter returns that
 * same instance on every call.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyInterestsConnectionTypes {
    companion object {
        private val MY_INTERESTS_CONNECTION = ObjectType.Builder("MyInterestsConnection").build()
        fun getMyInterestsConnection(
        ): ObjectType {
            return MY_INTERESTS_CONNECTION
        }
    }
}
