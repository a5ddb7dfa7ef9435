package unnamed

public interface MergeableState {
    public var value: MergeableValue

    /**
     * By default no merged value is produced; null comes back for any inputs.
     */
    public fun merge(previous: MergeableValue, current: MergeableValue, applied: MergeableValue): MergeableValue? {
        return null
    }
}
