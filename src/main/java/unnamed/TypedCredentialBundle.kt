/*
 * Passes a credential type and bundle to the superclass and rejects an empty type with
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle

public open class TypedCredentialBundle(
    type: String,
    data: Bundle
) : androidx.credentials.a(type, data) {
  init {
    require(type.isNotEmpty()) { "type should not be empty" }
  }
}
