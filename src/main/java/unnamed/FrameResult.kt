package unnamed

/**
 * Result of a 3A operation: its [status] and the metadata of the frame, if any.
 */
class FrameResult(
    status: Status,
    frameMetadata: CaptureResultWrapper? = null
) {
    /**
     * Wraps an Int code without boxing where the type is used directly; two statuses are equal
     * exactly when their values are equal.
     */
    @JvmInline
    value class Status(val value: Int) {
        companion object {
            val codeZero: Status = Status(0)

            val codeOne: Status = Status(1)

            val codeTwo: Status = Status(2)

            val codeThree: Status = Status(3)

            val codeFour: Status = Status(4)
        }
    }

    /**
     * Metadata of the frame this result refers to, if any.
     */
    val frameMetadata: CaptureResultWrapper? = frameMetadata

    /**
     * The [Status] of the 3A values.
     */
    val status: Status = status

    /**
     * Equality uses status and metadata, the same two fields hashCode combines, so equal results
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameResult) return false

        if (status != other.status) return false
        if (frameMetadata != other.frameMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (frameMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is Result3A, not FrameResult.
        return "Result3A(status=$status, frameMetadata=$frameMetadata)"
    }
}
