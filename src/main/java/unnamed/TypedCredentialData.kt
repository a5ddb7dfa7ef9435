/*
 * Custom credential that throws IllegalArgumentException on construction if its type string is
 * empty.
 */
package unnamed

import android.os.Bundle

open class TypedCredentialData(
    type: String,
    data: Bundle
) : androidx.credentials.CustomCredential(type, data) {

    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
