/*
 * Combines Decoder and StructuredDecoder with access to a BaseScreenModule and a
 * SealedSerializable.
 */
package unnamed

interface ViewStateHolder : Decoder, StructuredDecoder {
    val stateHolder: BaseScreenModule

    val stateDescriptor: SealedSerializable
}
