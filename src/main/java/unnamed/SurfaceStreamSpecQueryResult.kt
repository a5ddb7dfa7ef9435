package unnamed

import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.UseCaseConfig

/**
 * Result for querying a surface stream specification.
 *
 * @property useCaseStreamSpecs A map of [UseCaseConfig] to [StreamSpec] representing the stream
 *   specification for each use case provided.
 * @property attachedSurfaceStreamSpecs A map of [AttachedSurfaceInfo] to [StreamSpec] representing the
 *   stream specification for each surface provided as an additional surface.
 * @property maxSupportedFrameRate The maximum supported frame rate for the camera which is part
 *   of the result's stream specification.
 */
class SurfaceStreamSpecQueryResult(
    val useCaseStreamSpecs: Map<UseCaseConfig<*>, StreamSpec>,
    val attachedSurfaceStreamSpecs: Map<AttachedSurfaceInfo, StreamSpec>,
    val maxSupportedFrameRate: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only this exact type.
        if (other !is SurfaceStreamSpecQueryResult) return false

        // The maps compare by content, so separately built results with equal entries are equal.
        return useCaseStreamSpecs == other.useCaseStreamSpecs &&
                attachedSurfaceStreamSpecs == other.attachedSurfaceStreamSpecs &&
                maxSupportedFrameRate == other.maxSupportedFrameRate
    }

    /**
     * This combines the same three fields as equals using multiplier 31. Hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode() = (useCaseStreamSpecs.hashCode() * 31 + attachedSurfaceStreamSpecs.hashCode()) * 31 + maxSupportedFrameRate.hashCode()

    override fun toString(): String {
        return "SurfaceStreamSpecQueryResult(useCaseStreamSpecs=$useCaseStreamSpecs, attachedSurfaceStreamSpecs=$attachedSurfaceStreamSpecs, maxSupportedFrameRate=$maxSupportedFrameRate)"
    }
}
