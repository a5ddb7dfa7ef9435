/*
 * Holds the mutable state of one animation: the current value in a mutable state holder, the
 * velocity stored as a vector, frame and finish timestamps, and a running flag.
 */
package unnamed

/**
 * Both timestamps default to Long.MIN_VALUE and isRunning to false until the caller sets them.
 */
public class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,

    initialValue: T,

    initialVelocityVector: V? = null,

    var lastFrameTimeNanos: Long = Long.MIN_VALUE,

    var finishedTimeNanos: Long = Long.MIN_VALUE,

    var isRunning: Boolean = false
) : State<T> {
    /**
     * Uses copy() of a supplied velocity vector, or else a zero vector built from the converter
     * and the initial value.
     */
    internal var velocityVector: V =
        initialVelocityVector?.let { it.copy() }
            ?: createZeroVector(typeConverter, initialValue)

    private val valueState = mutableStateOf(initialValue)

    override var value: T
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    val velocity: T
        get() {
            // Converted back from the stored vector on every read, so it always reflects the
            // latest vector.
            return typeConverter.convertFromVector.invoke(velocityVector)
        }

    override fun toString(): String {
        return "AnimationState(value=$value, velocity=$velocity, " +
                "isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, " +
                "finishedTimeNanos=$finishedTimeNanos)"
    }
}
