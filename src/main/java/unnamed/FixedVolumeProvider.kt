/*
 * Provides a VolumeProvider whose volume is the fixed value 1.
 */
package unnamed

class FixedVolumeProvider : VolumeProvider {
    override val volume: Long = 1L
}
