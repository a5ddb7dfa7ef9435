/*
 * Describes a failed extension request; it counts as recoverable exactly when an image was
 * captured, and it resolves no typed values.
 */
package unnamed

public data class ExtensionRequestFailure(
  val requestMetadata: RequestMetadata,
  val wasImageCaptured: Boolean,
  val frameNumber: FrameNumber,
  override val reason: Int
) : FailureInfo {

  override val isRecoverable: Boolean
    get() = wasImageCaptured

  override fun <T> resolveType(type: TypedValueDescriptor<T>): T? = null
}
