/*
 * Tests whether a k5f descriptor stands for a JSON unquoted literal or for one of four unsigned
 * number types; both checks require the descriptor to be inline first.
 */
package unnamed

public object InlineDescriptorChecks {
    /**
     * Descriptors of the unsigned number types.
     */
    val supportedInlineDescriptors: Set<k5f> =
        setOf(
            Builtins.unsignedIntSerializer(UnsignedInt.Companion).descriptor,
            Builtins.unsignedLongSerializer(UnsignedLong.Companion).descriptor,
            Builtins.unsignedByteSerializer(UnsignedByte.Companion).descriptor,
            Builtins.unsignedShortSerializer(UnsignedShort.Companion).descriptor
        )

    /**
     * True only when the descriptor is inline and equals the one from
     * JsonLiteralDescriptors.unquotedLiteral().
     */
    public val k5f.isUnquotedLiteral: Boolean
        get() = isInline && this == JsonLiteralDescriptors.unquotedLiteral()

    /**
     * Membership is tested by equality against the set built once at object init.
     */
    public val k5f.isUnsignedNumber: Boolean
        get() = isInline && this in supportedInlineDescriptors
}
