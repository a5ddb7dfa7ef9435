package unnamed

/**
 * Write-only counterpart: it serializes values of T but declares no deserialize.
 */
public interface ValueSerializer<T> {
    /**
     * The descriptor of this serializer.
     */
    public val descriptor: SerialDescriptor

    /**
     * Serializes the given [value] with the given [encoder].
     */
    public fun serialize(
        encoder: Encoder,
        value: T,
    )
}
