package unnamed

/**
 * Implementations expose an Int state and can be asked to reset.
 */
public interface Resettable {
    public val state: Int

    /**
     * Requests that a Resettable reset itself.
     */
    public fun reset()
}
