/*
 * Holds one GraphQL object type named "Interest", built once and returned on every call.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class InterestObjectType {
    companion object {
        private val INTEREST_TYPE = com.apollographql.apollo.api.ObjectType.Builder("Interest").build()

        @JvmStatic
        fun getInterestType(): ObjectType  =
           INTEREST_TYPE
    }


}
