package unnamed

/**
 * Receives the remeasurement handle when it becomes available.
 */
public interface RemeasurementListener : androidx.compose.ui.b.b {
    /**
     * Called with the handle once it becomes available.
     */
    fun onRemeasurementAvailable(remeasurement: RemeasurementHandle)
}
