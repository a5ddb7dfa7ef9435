/*
 * Holds the GraphQL ObjectType MyLivenessVerificationType, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class LivenessVerificationType {
    companion object {
        val TYPE: ObjectType = ObjectType.Builder("MyLivenessVerificationType").build()
    }
}
