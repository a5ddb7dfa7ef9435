/*
 * Component that can also return a CaptureResultWrapper through getMetadata.
 */
package unnamed

internal interface MetadataOwner : Component {
    fun getMetadata(): CaptureResultWrapper
}
