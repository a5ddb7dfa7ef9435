/*
 * Holds a shared object type named MyVerification in a companion object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class VerificationScalarType {
    companion object {
        val verificationType = ObjectType.Builder(
            name = "MyVerification"
        ).build()
    }
}
