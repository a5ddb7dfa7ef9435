package unnamed

import android.util.Size
import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk

internal object SizeFilters {

    // smallest size kept while the quirk is present
    private val MIN_SIZE = Size(320, 240)

    /** Comparator based on area of the given [Size] objects. */
    private val SIZE_ORDER: Comparator<Size> = Comparator<Size> { size1: Size, size2: Size ->
        Integer.signum(size1.width * size1.height - size2.width * size2.height)
    }

    /**
     * Returns the sizes not smaller than [MIN_SIZE] when
     * [RepeatingStreamConstraintForVideoRecordingQuirk] is present, otherwise the sizes unchanged.
     */
    fun Array<Size>.filterSizes(): Array<Size> {
        if (CameraDeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk::class.java) == null) {
            // Without the quirk the same array is returned, not a copy.
            return this
        }

        val filteredSizes: MutableList<Size> = ArrayList<Size>()
        // Input order is preserved among the kept sizes.
        for (size in this) {
            if (SIZE_ORDER.compare(size, MIN_SIZE) >= 0) {
                filteredSizes.add(size)
            }
        }

        return filteredSizes.toTypedArray()
    }
}
