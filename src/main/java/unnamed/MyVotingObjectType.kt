/*
 * Holds a single shared Apollo GraphQL object type named "MyVoting", built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyVotingObjectType {
    companion object {
        val myVotingType = ObjectType.Builder("MyVoting").build()
    }
}
