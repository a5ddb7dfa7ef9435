/*
 * Groups a capture session's outputs: the full list, deferred configurations by stream (values may
 * be null), an optional postview output, and a Surface for each output.
 */
package unnamed

import android.view.Surface

internal data class OutputConfigurations(
    val all: List<OutputConfiguration>,
    val deferred: Map<StreamConfig, OutputConfiguration?>,
    val postviewOutput: OutputConfiguration?,
    val outputSurfaceMap: Map<Output, Surface>,
)
