/*
 * A VolumeSource whose hidden flag comes from the constructor and whose volume is fixed at 1.
 */
package unnamed

class VolumeState(
    override val isHidden: Boolean
) : VolumeSource {
    override val volume: Long = 1L
}
