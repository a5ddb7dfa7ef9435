/*
 * Spring animation spec defined by damping ratio, stiffness and an optional visibility threshold;
 * vectorize converts the threshold through the converter and passes all three values to
 * VectorizedSpringSpec.
 */
package unnamed

class SpringSpec<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : AnimationSpec<T> {
    public override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedSpringSpec<V> {
        return VectorizedSpringSpec(this.dampingRatio, this.stiffness, convertToVector(converter, this.visibilityThreshold))
    }

    public override fun equals(other: Any?): Boolean {
        if (other is SpringSpec<*>) {
            return ((other.dampingRatio == this.dampingRatio) && (other.stiffness == this.stiffness) && (other.visibilityThreshold == this.visibilityThreshold))
        }
        return false
    }

    public override fun hashCode(): Int {
        // Combines the three fields with a multiplier of 31, threshold first, using float bit
        // patterns; a null threshold contributes 0.
        return (((this.visibilityThreshold?.hashCode() ?: 0) * 0x1F + java.lang.Float.floatToIntBits(this.dampingRatio)) * 0x1F + java.lang.Float.floatToIntBits(this.stiffness))
    }
}
