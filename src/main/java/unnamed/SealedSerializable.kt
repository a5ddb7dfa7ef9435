/*
 * Sealed root type encoded through the custom SealedSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(SealedSerializer::class)
sealed class SealedSerializable
